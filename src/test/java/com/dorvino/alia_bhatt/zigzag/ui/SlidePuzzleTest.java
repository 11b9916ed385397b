/*
 * Plays the sliding puzzle to its end and checks its rules, using a breadth-first solver written
 * here. Boards are int arrays in which piece 8 marks the gap. A tap on a cell next to the gap
 * swaps that cell with the gap; taps elsewhere leave the board alone. solution searches from a
 * board to the solved one and returns the cells to tap, which the test replays on the real screen.
 */
package com.dorvino.alia_bhatt.zigzag.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvino.alia_bhatt.AppTest;
import com.dorvino.alia_bhatt.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SlidePuzzleTest extends AppTest {

    /** The cells to tap, in turn, to bring order back to the solved one; null if it can't be. */
    private static List<Integer> solution(int[] order) {
        // previous maps each board key seen to the key it was reached from, null for the start,
        // and tapped maps it to the cell that was tapped. Together they let a path be walked
        // backwards. Because the search is breadth-first, the first solved board it meets is
        // reached in the fewest taps.
        Map<String, String> previous = new HashMap<>();
        Map<String, Integer> tapped = new HashMap<>();
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        previous.put(key(order), null);
        queue.add(order);
        while (!queue.isEmpty()) {
            int[] state = queue.poll();
            if (MainActivity.solved(state)) {
                List<Integer> taps = new ArrayList<>();
                // Walks back to the start, whose previous is null, putting each tap at the front
                // so the list runs from start to finish; a board that is already solved gives an
                // empty list.
                for (String k = key(state); previous.get(k) != null; k = previous.get(k)) {
                    taps.add(0, tapped.get(k));
                }
                return taps;
            }
            // Keys hold one digit per cell, so the index of '8' in the key is the gap's cell.
            int empty = key(state).indexOf('8');
            for (int cell = 0; cell < MainActivity.CELLS; cell++) {
                if (MainActivity.adjacent(cell, empty)) {
                    int[] next = state.clone();
                    MainActivity.swap(next, cell, empty);
                    // Boards already seen are skipped, so each board is queued at most once and
                    // the search over the finite set of boards ends; if the solved board is never
                    // met, null is returned.
                    if (!previous.containsKey(key(next))) {
                        previous.put(key(next), key(state));
                        tapped.put(key(next), cell);
                        queue.add(next);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Concatenates the pieces, e.g. the solved order gives "012345678"; every piece from 0 to 8 is
     * a single character.
     */
    private static String key(int[] order) {
        StringBuilder key = new StringBuilder();
        for (int piece : order) {
            key.append(piece);
        }
        return key.toString();
    }

    @Test
    public void playsToSolvedAndIgnoresTilesAwayFromTheGap() throws InterruptedException {
        Robolectric.buildActivity(MenuGame.class).setup();
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup board = game.findViewById(R.id.board);
        int empty = key(game.order).indexOf('8');
        // Finds the lowest cell that is neither the gap nor next to it, to show that tapping it
        // changes nothing.
        int away = 0;
        while (away == empty || MainActivity.adjacent(away, empty)) {
            away++;
        }
        final int far = away;
        // Pieces get their bitmaps after idling, while the gap cell never shows one.
        idleUntil(() -> bitmapOf(board.getChildAt(far)) != null);
        assertNull(bitmapOf(board.getChildAt(empty)));

        int[] before = game.order.clone();
        board.getChildAt(far).performClick();
        assertArrayEquals(before, game.order);

        List<Integer> taps = solution(game.order);
        for (int cell : taps) {
            board.getChildAt(cell).performClick();
        }
        assertTrue(MainActivity.solved(game.order));
        // The status counts moves, so it must equal the number of solver taps; the ignored tap on
        // far must not have been counted.
        assertEquals("Solved in " + taps.size() + " moves!", ((TextView) game.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void rules() {
        // adjacent means sharing an edge on the 3×3 grid: 2 and 3 are consecutive indices on
        // different rows, 0 and 4 are diagonal, and a cell is not adjacent to itself.
        assertTrue(MainActivity.adjacent(4, 1));
        assertTrue(MainActivity.adjacent(4, 5));
        assertFalse(MainActivity.adjacent(2, 3));
        assertFalse(MainActivity.adjacent(0, 4));
        assertFalse(MainActivity.adjacent(4, 4));

        MainActivity game = new MainActivity();
        Random random = new Random(1);
        // Each seeded shuffle must be unsolved yet solvable by the search. There are fewer rounds
        // than in JigsawTest because each check runs a full search.
        for (int i = 0; i < 20; i++) {
            int[] shuffled = game.shuffle(random);
            assertFalse(MainActivity.solved(shuffled));
            assertNotNull(solution(shuffled));
        }
    }
}

/*
 * Drives the jigsaw screen through a whole game and checks the static rules behind it. The board
 * is the int array order, nine cells, where a cell holds a piece number and the solved order puts
 * piece n at index n. Tapping two cells in turn swaps their pieces.
 */
package com.dorvino.alia_bhatt.jigsaw.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvino.alia_bhatt.AppTest;
import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.zigzag.ui.MenuGame;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JigsawTest extends AppTest {

    @Test
    public void playsToSolved() throws InterruptedException {
        // MenuGame's setup fills its static webLists (checked in MenuGameTest) before the game
        // screen is built.
        Robolectric.buildActivity(MenuGame.class).setup();
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup board = game.findViewById(R.id.board);
        // Pieces get their pictures only after idling, so the test waits until cell 0 shows a
        // bitmap before tapping.
        idleUntil(() -> bitmapOf(board.getChildAt(0)) != null);
        assertFalse(MainActivity.solved(game.order));
        // Fills cells in index order: find the index holding piece number cell, then tap both to
        // swap it home. That index is never below cell, so filled cells stay put; e.g. from
        // [3,0,...], cell 0 finds piece 0 at index 1. When the piece is already home, the same
        // cell is tapped twice and must stay in place.
        for (int cell = 0; cell < MainActivity.CELLS; cell++) {
            int piece = 0;
            while (game.order[piece] != cell) {
                piece++;
            }
            board.getChildAt(cell).performClick();
            board.getChildAt(piece).performClick();
            assertEquals(cell, game.order[cell]);
        }
        assertTrue(MainActivity.solved(game.order));
        assertEquals("Solved! The puzzle is complete.", ((TextView) game.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void rules() {
        int[] order = MainActivity.solvedOrder();
        assertTrue(MainActivity.solved(order));
        // swap(2, 7) exchanges only those two entries.
        MainActivity.swap(order, 2, 7);
        assertFalse(MainActivity.solved(order));
        assertArrayEquals(new int[]{0, 1, 7, 3, 4, 5, 6, 2, 8}, order);

        MainActivity game = new MainActivity();
        Random random = new Random(1);
        // Each of 500 seeded shuffles must be unsolved yet still hold every piece once: sorted, it
        // must equal the solved order.
        for (int i = 0; i < 500; i++) {
            int[] shuffled = game.shuffle(random);
            assertFalse(MainActivity.solved(shuffled));
            int[] sorted = shuffled.clone();
            Arrays.sort(sorted);
            assertArrayEquals(MainActivity.solvedOrder(), sorted);
        }
    }
}

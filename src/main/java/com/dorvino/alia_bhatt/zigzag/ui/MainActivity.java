/*
 * Reuses the jigsaw board and drawing, marking piece 8 as blank in the constructor, before
 * onCreate, so the first shuffle and show already leave it undrawn. tap finds the empty cell by
 * searching order for that piece and counts only moves that happen.
 */
package com.dorvino.alia_bhatt.zigzag.ui;

import java.util.Random;

/**
 * Slide puzzle: the jigsaw's 3x3 board with the last piece left out as the empty square. A tile
 * next to the empty square slides into it; other taps do nothing. Back in order, it is solved.
 */
public class MainActivity extends com.dorvino.alia_bhatt.jigsaw.ui.MainActivity {

    private int moves;

    public MainActivity() {
        blank = CELLS - 1;
    }

    @Override
    protected void tap(int cell) {
        int empty = 0;
        while (order[empty] != blank) {
            empty++;
        }
        if (!adjacent(cell, empty)) {
            return;
        }
        swap(order, cell, empty);
        moves++;
        show();
        if (solved(order)) {
            status.setText("Solved in " + moves + " moves!");
        }
    }

    /** Legal moves of the empty square from the solved order, so the result can be solved. */
    @Override
    protected int[] shuffle(Random random) {
        int[] order = solvedOrder();
        int empty = CELLS - 1;
        while (solved(order)) {
            // Only draws that land next to the empty cell move it, so 100 draws make fewer than
            // 100 moves.
            for (int move = 0; move < 100; move++) {
                int next = random.nextInt(CELLS);
                if (adjacent(empty, next)) {
                    swap(order, empty, next);
                    empty = next;
                }
            }
        }
        return order;
    }

    public static boolean adjacent(int a, int b) {
        // Row and column distance must total 1: cells 4 and 5 are adjacent, but 2 and 3 are not,
        // since 3 starts the next row.
        return Math.abs(a / SIZE - b / SIZE) + Math.abs(a % SIZE - b % SIZE) == 1;
    }
}

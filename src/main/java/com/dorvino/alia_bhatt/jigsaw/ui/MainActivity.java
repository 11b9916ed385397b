/*
 * Lays out nine ImageViews in a GridLayout, shuffles the piece order, and loads a random picture
 * from MenuGame.webLists through a kept Picasso Target that slices it into pieces. The order array
 * is the only game state: tap rearranges it, show redraws every cell from it, and solved compares
 * it with the identity. The slide puzzle subclass reuses the board, the slicing and show,
 * overrides tap and shuffle, and uses blank to leave one piece undrawn.
 */
package com.dorvino.alia_bhatt.jigsaw.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvino.alia_bhatt.R;
import com.dorvino.alia_bhatt.zigzag.model.Wallpaper;
import com.dorvino.alia_bhatt.zigzag.ui.MenuGame;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;
import java.util.Random;

/**
 * Jigsaw: a picture from MenuGame.webLists cut into 3x3 pieces and shuffled. Tap a piece, then
 * another, to swap them; with every piece in its own cell the puzzle is solved.
 */
public class MainActivity extends AppCompatActivity {

    public static final int SIZE = 3, CELLS = SIZE * SIZE;
    /** order[cell] is the piece shown in that cell; piece i belongs in cell i. */
    public int[] order;
    /** The piece drawn as an empty square, or -1 for none. */
    protected int blank = -1;
    protected TextView status;
    private final ImageView[] cells = new ImageView[CELLS];
    private final Bitmap[] pieces = new Bitmap[CELLS];
    /**
     * The first cell of a pending swap, or -1 when none is picked; that cell is dimmed to half
     * opacity while it waits.
     */
    private int selected = -1;
    // Picasso holds its targets weakly, so this one is kept here.
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Integer division drops any remainder: a 301 by 300 picture gives 100 by 100 pieces,
            // and its last pixel column is never shown.
            int w = bitmap.getWidth() / SIZE, h = bitmap.getHeight() / SIZE;
            for (int i = 0; i < CELLS; i++) {
                // Piece i comes from column i % 3 and row i / 3, so piece 5 of a 300 by 300
                // picture starts at x 200, y 100.
                pieces[i] = Bitmap.createBitmap(bitmap, i % SIZE * w, i / SIZE * h, w, h);
            }
            show();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            status.setText(e.toString());
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        status = findViewById(R.id.status);
        GridLayout board = findViewById(R.id.board);
        // 100 dp per cell, converted to pixels by the screen density, so 300 px at density 3.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CELLS; i++) {
            final int cell = i;
            cells[i] = new ImageView(this);
            cells[i].setScaleType(ImageView.ScaleType.FIT_XY);
            cells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(cell);
                }
            });
            board.addView(cells[i], size, size);
        }
        // The order exists before the picture arrives; until then pieces holds nulls, so show and
        // taps draw empty cells.
        order = shuffle(new Random());
        List<Wallpaper> pictures = MenuGame.webLists;
        // Needs at least one picture in MenuGame.webLists, since Random.nextInt(0) throws.
        Picasso.get().load(pictures.get(new Random().nextInt(pictures.size())).getImage_url()).into(target);
    }

    protected void tap(int cell) {
        if (selected < 0) {
            selected = cell;
            cells[cell].setAlpha(0.5f);
            return;
        }
        cells[selected].setAlpha(1f);
        // Tapping the same cell twice swaps it with itself, which only clears the selection.
        swap(order, selected, cell);
        selected = -1;
        show();
        if (solved(order)) {
            status.setText("Solved! The puzzle is complete.");
        }
    }

    protected void show() {
        for (int i = 0; i < CELLS; i++) {
            cells[i].setImageBitmap(order[i] == blank ? null : pieces[order[i]]);
        }
    }

    /** A random order that is never the solved one. */
    protected int[] shuffle(Random random) {
        int[] order = solvedOrder();
        while (solved(order)) {
            for (int i = CELLS - 1; i > 0; i--) {
                swap(order, i, random.nextInt(i + 1));
            }
        }
        return order;
    }

    public static int[] solvedOrder() {
        int[] order = new int[CELLS];
        for (int i = 0; i < CELLS; i++) {
            order[i] = i;
        }
        return order;
    }

    public static void swap(int[] order, int a, int b) {
        int piece = order[a];
        order[a] = order[b];
        order[b] = piece;
    }

    public static boolean solved(int[] order) {
        for (int i = 0; i < CELLS; i++) {
            if (order[i] != i) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Models a seating layout as an optional list of rows, each tied to a dish and pre-filled with
 * empty cells.
 */
package app.catalog.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class Layout {

    @Nullable
    public List<Row> rows;

    public static final class Row {
        public final Dish dish;
        public final int count;
        public final ArrayList cells;

        public Row(Dish dish, int count) {
            this.dish = dish;
            this.count = count;
            // Fills count cells, each with no guest and not occupied; count 3 gives three empty
            // cells, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList<Cell> initialCells = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                initialCells.add(new Cell(null, false));
            }
            this.cells = initialCells;
        }

    }

    public static final class Cell {
        public final Venue guest;
        public final boolean occupied;


        public Cell(Venue guest, boolean occupied) {
            this.guest = guest;
            this.occupied = occupied;
        }
    }
}

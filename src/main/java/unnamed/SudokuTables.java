package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Fixed tables of the 9x9 board. Cells are numbered 0..80 row by row. Units are the 9 rows
 * (0-8), the 9 columns (9-17) and the 9 boxes (18-26); the peers of a cell are the 20 other cells
 * that share a unit with it.
 */
public final class SudokuTables {
    public static final CellRange cells = new CellRange(0, 80);
    public static final CellRange allCells = cells;
    public static final CellRange CELL_RANGE = cells;
    public static final ArrayList rows = new ArrayList();
    public static final ArrayList columns = new ArrayList();
    public static final ArrayList boxes = new ArrayList();
    public static final ArrayList units = new ArrayList();
    public static final ArrayList peers = new ArrayList();
    public static final ArrayList peerLists = peers;
    public static final ArrayList peerSets = new ArrayList();

    static {
        for (int i = 0; i < 9; i++) {
            List row = new ArrayList();
            List column = new ArrayList();
            List box = new ArrayList();
            for (int j = 0; j < 9; j++) {
                row.add(Integer.valueOf(i * 9 + j));
                column.add(Integer.valueOf(j * 9 + i));
                box.add(Integer.valueOf((i / 3 * 3 + j / 3) * 9 + i % 3 * 3 + j % 3));
            }
            rows.add(row);
            columns.add(column);
            boxes.add(box);
        }
        units.addAll(rows);
        units.addAll(columns);
        units.addAll(boxes);
        for (int cell = 0; cell < 81; cell++) {
            Set set = new LinkedHashSet();
            set.addAll((List) rows.get(cell / 9));
            set.addAll((List) columns.get(cell % 9));
            set.addAll((List) boxes.get(boxOf(cell)));
            set.remove(Integer.valueOf(cell));
            peers.add(new ArrayList(set));
            peerSets.add(set);
        }
    }

    private SudokuTables() {
    }

    public static int boxOf(int cell) {
        return cell / 27 * 3 + cell % 9 / 3;
    }

    /**
     * The digits whose bits are set in mask, smallest first: bit d stands for digit d.
     */
    public static ArrayList digitsOf(int mask) {
        ArrayList digits = new ArrayList();
        for (int digit = 1; digit <= 9; digit++) {
            if ((mask & (1 << digit)) != 0) {
                digits.add(Integer.valueOf(digit));
            }
        }
        return digits;
    }
}

/*
 * Remaps a 9 by 9 grid held as an 81-entry list: transform reorders rows and columns through
 * rowOrder and colOrder, optionally swapping their roles, and relabels every nonzero value through
 * valueMap while keeping 0 as 0.
 */
package unnamed;

import java.util.ArrayList;

public final class GridSymmetry {

    public final Object colOrder;
    public ArrayList valueMap;
    public ArrayList rowOrder;
    public boolean transposed;

    public GridSymmetry() {
        colOrder = new ArrayList();
        valueMap = new ArrayList();
        rowOrder = new ArrayList();
        transposed = true;
    }

    public ArrayList transform(ArrayList srcGrid) {
        ArrayList rowOrd = this.rowOrder;
        ArrayList colOrd = (ArrayList) this.colOrder;
        boolean trans = this.transposed;

        int blockSize = 9;
        int totalCells = blockSize * blockSize;
        ArrayList result = new ArrayList(totalCells);

        for (int idx = 0; idx < totalCells; idx++) {
            int outRow = idx / blockSize;
            int outCol = idx % blockSize;
            // With transposed false, output cell (r, c) takes the source value at rowOrder[r] * 9
            // + colOrder[c]; rowOrder[1] = 3 and colOrder[2] = 5 make output index 11 take
            // srcGrid[32]. With transposed true the row comes from colOrder[c] and the column from
            // rowOrder[r].
            int srcIdx = ((Number) srcGrid.get(
                    ((Number) (trans ? colOrd.get(outCol) : rowOrd.get(outRow))).intValue() * blockSize
                            + ((Number) (trans ? rowOrd.get(outRow) : colOrd.get(outCol))).intValue())).intValue();

            int result2 = srcIdx == 0 ? 0 : ((Number) valueMap.get(srcIdx)).intValue();

            result.add(Integer.valueOf(result2));
        }

        return result;
    }

    public GridSymmetry(ArrayList valueMap, ArrayList rowOrder, ArrayList colOrder, boolean trinary) {
        this.valueMap = valueMap;
        this.rowOrder = rowOrder;
        this.colOrder = colOrder;
        this.transposed = trinary;
    }
}

/*
 * Holds a 9x9 Sudoku position as a digit per cell plus a candidate bitmask per cell, and searches
 * it for one solving technique per method. Each search returns a Hint or CandidateHint naming the
 * cells involved and the cells whose candidates were removed, or null when nothing applies. The
 * constructor derives the candidates from the given values, and every search reads that shared
 * candidates array. All searches except findSingle narrow it in place, through eliminate or
 * directly, so a returned hint's eliminations are already applied and later calls on the same
 * instance build on them. Bit d of a mask stands for digit d (1 to 9); row, column, box, unit and
 * peer geometry comes from SudokuTables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SudokuHintFinder {
    /**
     * One bitmask per cell: bit d (1 << d) stays set while digit d can still go there, and filled
     * cells hold 0. Every search reads it and most clear bits in it, so its state carries over
     * between calls.
     */
    public final int[] candidates;
    public final List cellList;
    /**
     * Bitwise OR of every candidate bit removed so far by eliminate or findHiddenSubset on this
     * instance. It records which digits were ever removed, not how many times or from where.
     */
    public int eliminated;
    /**
     * Digit placed in each cell, 0 for an empty cell. No method here writes to it after
     * construction, and every search treats a nonzero entry as a filled cell.
     */
    public final int[] values;

    /**
     * Copies valueList into values, so each element must be a Number holding 0 to 9 for every cell
     * index the tables use. It then builds candidates in two passes over allCells: filled cells
     * are cleared, and each placed digit is removed from its peers. The passes don't depend on
     * each other's order, because clearing a bit in a mask that is already 0 leaves it 0.
     */
    public SudokuHintFinder(List valueList, List cells) {
        this.cellList = cells;
        Collection collection = (Collection)valueList;
        int[] valueArray = new int[collection.size()];
        Iterator iterator = collection.iterator();
        int i = 0;
        while(iterator.hasNext()) {
            valueArray[i] = ((Number)iterator.next()).intValue();
            i++;
        }
        this.values = valueArray;
        int[] candidateArray = new int[81];
        for (int i1 = 0; i1 < 81; i1++) {
            // 1022 is 2+4+...+512, which sets bits 1 through 9, so every digit starts out
            // possible; bit 0 is never used.
            candidateArray[i1] = 1022;
        }
        this.candidates = candidateArray;
        CellRange cellRange = SudokuTables.allCells;
        int e = cellRange.first;
        int f = cellRange.last;
        if(e <= f) {
            while(true) {
                // Giving filled cells a 0 mask lets the searches that only test candidate bits
                // skip them without also checking values.
                if(this.values[e] != 0) {
                    this.candidates[e] = 0;
                }
                if(e == f) {
                    break;
                }
                e++;
            }
        }
        CellRange cellRange2 = SudokuTables.allCells;
        int e1 = cellRange2.first;
        int f1 = cellRange2.last;
        if(e1 <= f1) {
            while(true) {
                if(this.values[e1] != 0) {
                    // For each filled cell, clears its digit's bit in every peer's mask. Example:
                    // a 5 placed in a cell clears bit 32 (1 << 5) in all of its peers.
                    Iterator iterator1 = ((List)SudokuTables.peerLists.get(e1)).iterator();
                    while(iterator1.hasNext()) {
                        int peer = ((Number)iterator1.next()).intValue();
                        int[] candidates = this.candidates;
                        int current = candidates[peer];
                        CellProgression unused = SudokuTables.allCells;
                        candidates[peer] = current & (~(1 << this.values[e1]));
                    }
                }
                if(e1 == f1) {
                    break;
                }
                e1++;
            }
        }
    }

    /**
     * Starts the XY-chain search on finder. It gathers every empty cell with exactly two
     * candidates, then tries each one as a chain start for each of its two digits, and returns the
     * first hint searchChain finds or null. The mask passed on is the start cell's other digit,
     * the one the next link must share. Example: a start cell {3,7} tried with digit 3 passes mask
     * 1 << 7, and the chain succeeds if its far end is left with 3.
     */
    public static Hint findXyChain(SudokuHintFinder finder) {
        int[] candidates = finder.candidates;
        CellRange cells = SudokuTables.allCells;
        ArrayList list = new ArrayList();
        Iterator iterator = cells.iterator();
        while(iterator.hasNext()) {
            Object obj = ((CellIterator)iterator).next();
            int cell = ((Number)obj).intValue();
            if((finder.values[cell] == 0) && Integer.bitCount(candidates[cell]) == 2) {
                list.add(obj);
            }
        }
        // The hash set lets searchChain test whether a peer may join the chain in constant time,
        // while list keeps the scan order.
        HashSet candidateCells = CollectionUtils.toHashSet(list);
        for(Object obj : list) {
            int cell = ((Number)obj).intValue();
            CellProgression indexList = SudokuTables.allCells;
            ArrayList candidateList = SudokuTables.digitsOf(candidates[cell]);
            for(Object obj2 : candidateList) {
                int digit = ((Number)obj2).intValue();
                // The chain begins with only the start cell; searchChain appends links to it and
                // takes them off again as it backtracks.
                ArrayList chain = GameScreens.arrayListOf(new Integer[]{cell});
                int i = candidates[cell];
                CellProgression indexList2 = SudokuTables.allCells;
                Hint chainHint = finder.searchChain(cell, (~(1 << digit)) & i, digit, cell, chain, candidateCells);
                if(chainHint != null) {
                    return chainHint;
                }
            }
        }
        return null;
    }

    /**
     * Simple coloring, one digit at a time from 1 to 9. It links pairs of cells that are the only
     * two places for the digit in some unit, two-colors each connected group of links so that
     * linked cells get opposite colors, and then applies two rules to each group. Returns the
     * first hint that removes a candidate, or null once every digit has been tried.
     */
    public final Hint findColoring() {
        for (int digit = 1; digit < 10; digit++) {
            CellProgression indexList = SudokuTables.allCells;
            int digitBit = 1 << digit;

            // Maps a cell to the list of its link partners for this digit. A pair that forms the
            // only two places in two shared units, such as a row and a box, is listed twice; the
            // coloring tolerates this because cells that already have a color are skipped.
            HashMap adjacency = new HashMap();
            ArrayList allUnits = SudokuTables.units;
            for (Object unitObj : allUnits) {
                List unit = (List)unitObj;

                ArrayList unitCells = new ArrayList();
                for (Object cellObj : unit) {
                    int cell = ((Number)cellObj).intValue();
                    if ((candidates[cell] & digitBit) != 0) {
                        unitCells.add(cellObj);
                    }
                }

                // Only a unit with exactly two places for the digit forms a link: if one of the
                // two cells is not the digit, the other must be. Filled cells never count here,
                // because their mask is 0.
                if (unitCells.size() != 2) continue;

                Object key = unitCells.get(0);
                List existing = (List)adjacency.get(key);
                if (existing == null) {
                    existing = new ArrayList();
                    adjacency.put(key, existing);
                }
                existing.add(unitCells.get(1));

                key = unitCells.get(1);
                existing = (List)adjacency.get(key);
                if (existing == null) {
                    existing = new ArrayList();
                    adjacency.put(key, existing);
                }
                existing.add(unitCells.get(0));
            }

            HashMap colorMap = new HashMap();

            Set keys = adjacency.keySet();
            // Keys are copied into a list before the walk. Groups are discovered in the map's
            // iteration order, and each group's starting cell gets color 0.
            for (Object startObj : CollectionUtils.toList((Iterable)keys)) {
                Number startNum = (Number)startObj;
                int start = startNum.intValue();

                // A cell that already has a color belongs to a group handled earlier for this
                // digit.
                if (colorMap.containsKey(start)) continue;

                ArrayList component = new ArrayList();
                ArrayList stack = GameScreens.arrayListOf(new Integer[]{start});

                // Depth-first walk with an explicit stack. Each neighbor reached for the first
                // time gets the opposite color of the cell it was reached from (1 minus that
                // color) and is pushed. Neighbors already in colorMap are never recolored, so each
                // cell's color is set exactly once, and component collects every cell popped.
                colorMap.put(start, 0);
                while (!stack.isEmpty()) {
                    int node = ((Number)stack.remove(stack.size() - 1)).intValue();
                    component.add(node);

                    List neighbors = (List)adjacency.get(node);
                    if (neighbors == null) {
                        neighbors = EmptyLists.EMPTY;
                    }
                    Iterator it = neighbors.iterator();
                    while (it.hasNext()) {
                        Number neighborNum = (Number)it.next();
                        int neighbor = neighborNum.intValue();
                        if (!colorMap.containsKey(neighbor)) {
                            Object neighborKey = neighbor;
                            Object parentColor = colorMap.get(node);
                            // getClass throws a NullPointerException if node has no color; every
                            // cell is colored before it is pushed, so node always has one here.
                            parentColor.getClass();
                            colorMap.put(neighborKey, 1 - ((Number)parentColor).intValue());
                            stack.add(Integer.valueOf(neighbor));
                        }
                    }
                }

                // Groups with fewer than three cells are skipped.
                if (component.size() < 3) continue;

                // The explanation is formatted once per group, with the digit filled into both
                // placeholders, and both rules share it.
                String template = Messages.format("Urmărește cifra %d: în fiecare rând, coloană sau pătrat al lanțului colorat are exact două locuri, deci dacă nu e într-unul, e sigur în celălalt. Lanțul arată că %d nu poate sta în căsuțele tăiate.", digit, digit);
                String explanation = template;

                // Rule one is checked for color 0 and then color 1; group holds the group's cells
                // of that color.
                for (int colorId = 0; colorId < 2; colorId++) {
                    ArrayList group = new ArrayList();
                    for (Object nodeObj : component) {
                        Number nodeNum = (Number)nodeObj;
                        Object colorObj = colorMap.get(nodeNum.intValue());
                        if (colorObj == null || ((Number)colorObj).intValue() != colorId) continue;
                        group.add(nodeObj);
                    }
                    if (group.isEmpty()) continue;
                    // Two cells of the same color seeing each other make that whole color false
                    groupLoop:
                    for (Object aObj : group) {
                        // At the first same-colored pair found, the digit is removed from every
                        // cell in the group. Whether or not that removed anything, the labeled
                        // break ends the check for this color, so the other color is still
                        // examined.
                        Number aNum = (Number)aObj;
                        int a = aNum.intValue();
                        for (Object bObj : group) {
                            Number bNum = (Number)bObj;
                            int other = bNum.intValue();
                            if (other == a) continue;
                            if (((Set)SudokuTables.peerSets.get(a)).contains(other)) {
                                LinkedHashSet eliminations = eliminate(digitBit, group);
                                if (!eliminations.isEmpty()) {
                                    Set chain = CollectionUtils.toSet(component);
                                    HintRegion region = HintRegion.EMPTY;
                                    String explStr = explanation;
                                    return new Hint(Technique.COLORING, chain, region, eliminations, explStr);
                                }
                                break groupLoop;
                            }
                        }
                    }
                }

                // Rule two: colorCells1 gathers the color-1 cells and colorCells2 the color-0
                // cells of this group.
                ArrayList colorCells1 = new ArrayList();
                for (Object nodeObj : component) {
                    Number nodeNum = (Number)nodeObj;
                    Object colorObj = colorMap.get(nodeNum.intValue());
                    if (colorObj == null || ((Number)colorObj).intValue() != 1) continue;
                    colorCells1.add(nodeObj);
                }

                ArrayList colorCells2 = new ArrayList();
                for (Object nodeObj : component) {
                    Number nodeNum = (Number)nodeObj;
                    Object colorObj = colorMap.get(nodeNum.intValue());
                    if (colorObj == null || ((Number)colorObj).intValue() != 0) continue;
                    colorCells2.add(nodeObj);
                }

                // An uncolored cell that still has the digit and sees at least one cell of each
                // color loses it, since one of the two colors must hold the digit. Example: a cell
                // that sees a color-0 cell in its row and a color-1 cell in its box has the digit
                // removed.
                CellRange cells = SudokuTables.allCells;
                ArrayList cellList = new ArrayList();

                Iterator cIt = cells.iterator();
                while (cIt.hasNext()) {
                    Object cellObj = ((CellIterator)cIt).next();
                    int cell = ((Number)cellObj).intValue();
                    if ((candidates[cell] & digitBit) == 0) continue;
                    // colorMap holds every cell colored so far for this digit, including cells of
                    // earlier groups, and all of them are skipped here.
                    if (colorMap.containsKey(cell)) continue;
                    if (colorCells2.isEmpty()) continue;

                    boolean sees = false;
                    for (Object t2Obj : colorCells2) {
                        Number t2Num = (Number)t2Obj;
                        int t2 = t2Num.intValue();
                        if (((Set)SudokuTables.peerSets.get(cell)).contains(t2)) { sees = true; break; }
                    }
                    if (!sees) continue;
                    if (colorCells1.isEmpty()) continue;

                    boolean sees1 = false;
                    for (Object t1Obj : colorCells1) {
                        Number t1Num = (Number)t1Obj;
                        int t1 = t1Num.intValue();
                        if (((Set)SudokuTables.peerSets.get(cell)).contains(t1)) { sees1 = true; break; }
                    }
                    if (!sees1) continue;

                    cellList.add(cellObj);
                }

                // If neither rule removes anything, the walk moves on to the next uncolored start
                // and then to the next digit.
                LinkedHashSet eliminations2 = eliminate(digitBit, cellList);
                if (!eliminations2.isEmpty()) {
                    Set chain2 = CollectionUtils.toSet(component);
                    HintRegion region2 = HintRegion.EMPTY;
                    String explStr2 = explanation;
                    return new Hint(Technique.COLORING, chain2, region2, eliminations2, explStr2);
                }
            }
        }
        return null;
    }

    /**
     * Clears digitBit, which may hold several bits, from each empty cell in cells that has any of
     * them, ORs the cleared bits into eliminated, and returns the changed cells in the order they
     * were met. Filled cells and cells holding none of the bits are skipped, so an empty result
     * means candidates was not touched. Example: digitBit 68 (digits 2 and 6) applied to a cell
     * with {2,5} (mask 36) clears bit 4 and records that cell.
     */
    public final LinkedHashSet eliminate(int digitBit, Collection cells) {
        LinkedHashSet changedCells = new LinkedHashSet();
        for (Object obj : (Collection<?>)cells) {
            Number numberObj = (Number)obj;
            int cell = numberObj.intValue();
            if (this.values[cell] != 0) continue;

            int current = this.candidates[cell];
            int removed = current & digitBit;
            if (removed == 0) continue;

            this.eliminated |= removed;
            this.candidates[cell] = current & (~digitBit);
            changedCells.add(cell);
        }
        return changedCells;
    }

    /**
     * Extends, depth first, an XY-chain that currently ends at cell. mask is the digit the next
     * link must share with cell, and digit is the one the far end must be left with. A usable peer
     * is a bivalue cell from candidateCells that is not already in chain and holds mask; its other
     * candidate becomes the next mask. chain works as a stack: the peer is appended before the
     * checks and removed in the finally block, so chain returns to its earlier contents on every
     * exit, including when a hint is returned.
     */
    public final Hint searchChain(int cell, int mask, int digit, int origin, ArrayList chain, HashSet candidateCells) {
        // Caps the chain at 8 cells, which bounds both the recursion depth and the number of paths
        // explored.
        if (chain.size() >= 8) return null;

        List peers = (List)SudokuTables.peerLists.get(cell);
        Iterator peerIt = peers.iterator();
        while (peerIt.hasNext()) {
            Number peerNum = (Number)peerIt.next();
            int peer = peerNum.intValue();
            if (!candidateCells.contains(peer)) continue;
            if (chain.contains(peer)) continue;

            int peerMask = candidates[peer];
            if ((peerMask & mask) == 0) continue;

            // next is the peer's other candidate. Example: mask 1 << 7 with a peer {5,7} (mask
            // 160) gives next 32, so the following link must share digit 5.
            int next = peerMask & (~mask);

            chain.add(peer);
            try {
                CellProgression indexList = SudokuTables.allCells;
                int targetMask = 1 << digit;
                // When the peer is left with the target digit and the chain has at least three
                // cells, one of the two ends (origin or peer) must hold that digit. The digit is
                // then removed from cells that see both ends, leaving the chain's own cells out.
                // If nothing is removed, the search still goes deeper past this peer.
                if (next == targetMask && chain.size() >= 3) {
                    ArrayList peersOrigin = SudokuTables.peerSets;
                    Set common = CollectionUtils.intersect((Iterable)peersOrigin.get(origin), (Iterable)peersOrigin.get(peer));
                    LinkedHashSet eliminations = eliminate(targetMask, (Collection)SetUtils.minus(common, (Iterable)CollectionUtils.toSet(chain)));
                    if (!eliminations.isEmpty()) {
                        Set chainSet = CollectionUtils.toSet(chain);
                        HintRegion region = HintRegion.EMPTY;
                        String explStr = Messages.format("Căsuțele colorate au câte două variante și se forțează una pe alta, ca un lanț. Oricum ar porni lanțul, unul dintre capete e %d. Deci %d nu poate sta unde sunt văzute ambele capete.", digit, digit);
                        return new Hint(Technique.XY_CHAIN, chainSet, region, eliminations, explStr);
                    }
                }

                // Recurses with the peer as the new end of the chain, and the first hint found is
                // passed back up through every level.
                Hint inner = searchChain(peer, next, digit, origin, chain, candidateCells);
                if (inner != null) {
                    return inner;
                }
            } finally {
                chain.remove(chain.size() - 1);
            }
        }
        return null;
    }

    /**
     * Collects every naked and every hidden single without changing candidates, then picks one of
     * them. When target is given and some single is in that cell, the first such single is
     * returned. Otherwise it returns the first hidden single whose unit is a box, and failing that
     * the first single of any kind, or null when there are none.
     */
    public final CandidateHint findSingle(Integer target) {
        ArrayList foundHints = new ArrayList();
        CellRange cells = SudokuTables.allCells;
        int cell = cells.first;
        int end = cells.last;
        int[] allCandidates = this.candidates;
        int[] allValues = this.values;

        if (cell <= end) {
            while (true) {
                // Naked singles are listed first, in cell order.
                if (allValues[cell] == 0) {
                    int candMask = allCandidates[cell];
                    if (Integer.bitCount(candMask) == 1) {
                        // The count of trailing zeros of a one-bit mask is the digit itself.
                        // Example: mask 64 gives 6.
                        int value = Integer.numberOfTrailingZeros(candMask);

                        CellProgression indexList = SudokuTables.allCells;
                        // Row cell/9 and column cell%9 assume the cells are numbered row by row.
                        // The hint highlights the cell's row, column and box together.
                        Collection rowList = (Collection)SudokuTables.rows.get(cell / 9);
                        Iterable colList = (Iterable)SudokuTables.columns.get(cell % 9);
                        Iterable boxList = (Iterable)SudokuTables.boxes.get(SudokuTables.boxOf(cell));

                        Collection rowCol = CollectionUtils.plus(rowList, colList);
                        Set nakedSet = CollectionUtils.toSet((Iterable<?>)CollectionUtils.plus(rowCol, boxList));

                        String explStr = Messages.format("În căsuța marcată poate merge doar %d: toate celelalte cifre sunt deja pe rândul, coloana sau în pătratul ei.", value);
                        foundHints.add(new CandidateHint(Technique.NAKED_SINGLE, null, nakedSet, null, null, null, cell, value, explStr, 0x7A));
                    }
                }
                if (cell == end) break;
                cell++;
            }
        }

        // Hidden single in row/col/box
        Iterator unitIt = SudokuTables.units.iterator();
        // units are walked in order, and the running index is what Messages.unitName receives.
        int index = 0;
        while (unitIt.hasNext()) {
            int currentIndex = index++;
            List unit = (List)unitIt.next();
            for (int digit = 1; digit < 10; digit++) {
                Iterable unitCells = (Iterable)unit;
                ArrayList indicesToCheck = new ArrayList();
                for (Object cellObj : unitCells) {
                    int cellIndex = ((Number)cellObj).intValue();
                    int cellMask = allCandidates[cellIndex];
                    CellProgression indexList = SudokuTables.allCells;
                    if ((cellMask & (1 << digit)) != 0) {
                        indicesToCheck.add(cellObj);
                    }
                }
                // A hidden single needs exactly one cell in the unit that still allows the digit.
                // A unit where the digit is already placed yields none, because filled cells have
                // mask 0.
                if (indicesToCheck.size() != 1) continue;
                int lastIndex = ((Number)indicesToCheck.get(0)).intValue();
                if (allValues[lastIndex] != 0) continue;

                // followUp holds the unit's other empty cells, the places the digit is ruled out
                // of.
                ArrayList followUp = new ArrayList();
                for (Object cellObj : unitCells) {
                    int cellIndex = ((Number)cellObj).intValue();
                    if (allValues[cellIndex] == 0 && cellIndex != lastIndex) {
                        followUp.add(cellObj);
                    }
                }

                // Collect cells holding the digit that see at least one of the other empty cells in the unit
                CellRange cellRange = SudokuTables.allCells;
                // Only filled cells can match, because the test compares values with the digit.
                // When followUp is empty, the set of blocking cells stays empty.
                ArrayList targetCells = new ArrayList();
                Iterator cIt = cellRange.iterator();
                while (cIt.hasNext()) {
                    Object cellObj = ((CellIterator)cIt).next();
                    int idx = ((Number)cellObj).intValue();
                    if (allValues[idx] != digit) continue;
                    if (followUp.isEmpty()) continue;

                    boolean seesAny = false;
                    for (Object followObj : followUp) {
                        int followIdx = ((Number)followObj).intValue();
                        if (((Set)SudokuTables.peerSets.get(followIdx)).contains(idx)) {
                            seesAny = true;
                            break;
                        }
                    }
                    if (seesAny) {
                        targetCells.add(cellObj);
                    }
                }

                Set nakedSet = CollectionUtils.toSet((Iterable<?>)targetCells);
                Set highlights = CollectionUtils.toSet((Iterable<?>)unitCells);
                int hidden = lastIndex;
                String explStr = Messages.format("În %s, cifra %d mai are un singur loc liber: căsuța marcată. Cifrele %d colorate blochează celelalte locuri.", Messages.unitName(currentIndex), digit, digit);
                // The blocking placed digits are passed as the first cell set and the whole unit
                // as the highlights; findSingle's final selection reads those highlights.
                foundHints.add(new CandidateHint(Technique.HIDDEN_SINGLE, nakedSet, highlights, null, null, null, hidden, digit, explStr, 0x78));
            }
        }

        // Naked singles come before hidden ones in foundHints, so a target cell that has both
        // kinds yields the naked single.
        if (target != null) {
            Iterator hintIt = foundHints.iterator();
            CandidateHint targetHint = null;
            while (hintIt.hasNext()) {
                Object obj = hintIt.next();
                CandidateHint hint = (CandidateHint)obj;
                if (hint.cell == target.intValue()) {
                    targetHint = hint;
                    break;
                }
            }
            if (targetHint != null) {
                return targetHint;
            }
        }

        Iterator hintIt2 = foundHints.iterator();
        Object bestHint = null;
        while (hintIt2.hasNext()) {
            Object obj = hintIt2.next();
            CandidateHint hint = (CandidateHint)obj;
            // A hidden single's highlights are its unit's cells, so a set of size 9 that equals
            // some box's cell set marks a box hint, which is preferred over row and column hints.
            if (hint.technique != Technique.HIDDEN_SINGLE) continue;
            if (hint.highlights.size() != 9) continue;

            ArrayList units = SudokuTables.boxes;
            if (units != null && units.isEmpty()) {
                continue;
            }

            boolean matched = false;
            Iterator boxIt = units.iterator();
            while (boxIt.hasNext()) {
                Object unitObj = boxIt.next();
                if (CollectionUtils.toSet((Iterable<?>)(List)unitObj).equals(hint.highlights)) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                bestHint = obj;
                break;
            }
        }

        // With no box hint found, the first single collected is used, or null when the list is
        // empty.
        if (bestHint == null) {
            Iterator emptyIt = foundHints.iterator();
            if (!emptyIt.hasNext()) {
                bestHint = null;
            } else {
                bestHint = emptyIt.next();
            }
        }
        return (CandidateHint)bestHint;
    }

    /**
     * Basic fish of the given size (2 gives X_WING, 3 gives SWORDFISH, any other value JELLYFISH),
     * tried for each digit. Rows serve as base lines and columns as cover lines first, then the
     * other way round. A base line qualifies when the digit has 2 to size places in it. If size
     * such lines together use exactly size positions, the digit must sit on those positions within
     * those lines, so it is removed from the rest of the matching cover lines. Returns the first
     * hint that removes something, or null.
     */
    public final Hint findFish(int size) {
        for (int digit = 1; digit < 10; digit++) {
            CellProgression indexList = SudokuTables.allCells;
            int digitBit = 1 << digit;
            List directions = GameScreens.listOfArray(new Boolean[]{Boolean.TRUE, Boolean.FALSE});

            Iterator dirIt = directions.iterator();
            while (dirIt.hasNext()) {
                Object dirObj = dirIt.next();
                boolean isRows = ((Boolean)dirObj).booleanValue();
                List primary;
                if (isRows) {
                    primary = SudokuTables.rows;
                } else {
                    primary = SudokuTables.columns;
                }
                List secondary;
                if (isRows) {
                    secondary = SudokuTables.columns;
                } else {
                    secondary = SudokuTables.rows;
                }

                // Maps a base line index to a bitmask of the positions (0 to 8 within the line)
                // where the digit is still a candidate. Example: a row with the digit in its third
                // and eighth cells gives 4 + 128 = 132.
                HashMap maskMap = new HashMap();
                for (int i = 0; i < 9; i++) {
                    Iterable lineCells = (Iterable)primary.get(i);
                    int mask = 0;
                    Iterator lineIt = lineCells.iterator();
                    int idx = 0;
                    while (lineIt.hasNext()) {
                        Number cellNum = (Number)lineIt.next();
                        int cell = cellNum.intValue();
                        if ((candidates[cell] & digitBit) != 0) {
                            mask |= 1 << idx;
                        }
                        idx++;
                    }
                    int bits = Integer.bitCount(mask);
                    if (2 <= bits && bits <= size) {
                        maskMap.put(i, mask);
                    }
                }

                Set keys = maskMap.keySet();
                keys.getClass();
                List combos = Combinations.choose(size, CollectionUtils.toList((Iterable)keys));
                Iterator comboIt = combos.iterator();
                while (comboIt.hasNext()) {
                    Object comboObj = comboIt.next();
                    List combo = (List)comboObj;
                    Iterable comboItems = (Iterable)combo;

                    int union = 0;
                    Iterator uit = comboItems.iterator();
                    while (uit.hasNext()) {
                        Number numberObj = (Number)uit.next();
                        Object lookup = maskMap.get(numberObj.intValue());
                        // getClass throws if the lookup were null; every element of a combo is a
                        // key of maskMap, so the lookup is always present.
                        lookup.getClass();
                        union |= ((Number)lookup).intValue();
                    }
                    // The union must have exactly size bits; a union with fewer bits is rejected
                    // as well as one with more.
                    if (Integer.bitCount(union) != size) continue;

                    Set eliminations = new LinkedHashSet();
                    Set chainCells = new LinkedHashSet();
                    // Each position j in the union names a cover line, and that line's cells
                    // outside the base lines are cleared. The combo.contains(idx) test compares a
                    // cell's position in the cover line with base line indices, so it relies on
                    // the k-th cell of every column lying in row k and the k-th cell of every row
                    // lying in column k. Example: rows 1 and 5 with the digit only in columns 2
                    // and 7 give union bits 2 and 7, and columns 2 and 7 lose the digit everywhere
                    // except in rows 1 and 5.
                    for (int j = 0; j < 9; j++) {
                        if ((union & (1 << j)) == 0) continue;
                        // The complete cover lines are passed as the hint's second cell set.
                        chainCells.addAll((Collection)secondary.get(j));
                        Iterable secLine = (Iterable)secondary.get(j);
                        ArrayList filtered = new ArrayList();
                        int sidx = 0;
                        Iterator sit = secLine.iterator();
                        while (sit.hasNext()) {
                            Object rawSec = sit.next();
                            int idx = sidx++;
                            // A negative position can only come from the int counter wrapping
                            // around; the helper is called to throw in that case.
                            if (idx < 0) {
                                GameScreens.throwIndexOverflow();
                                throw null;
                            }
                            int secNum = ((Number)rawSec).intValue();
                            if (!combo.contains(idx)) {
                                filtered.add(rawSec);
                            }
                        }
                        LinkedHashSet eliminatedCells = eliminate(digitBit, filtered);
                        eliminations.addAll(eliminatedCells);
                    }
                    // The eliminations were already applied line by line, so an empty set means
                    // nothing changed and the next combination is tried.
                    if (eliminations.isEmpty()) continue;

                    // The highlight cells are the base-line cells that still hold the digit, which
                    // are the fish's corner cells, since those were excluded from elimination.
                    ArrayList lineCellsList = new ArrayList();
                    Iterator comboIt2 = comboItems.iterator();
                    while (comboIt2.hasNext()) {
                        Number numObj = (Number)comboIt2.next();
                        int rowLine = numObj.intValue();
                        Iterable lineCells = (Iterable)primary.get(rowLine);
                        CollectionUtils.addAll(lineCells, lineCellsList);
                    }

                    ArrayList candidateCellsList = new ArrayList();
                    Iterator clIt = lineCellsList.iterator();
                    while (clIt.hasNext()) {
                        Object cellObj = clIt.next();
                        if ((candidates[((Number)cellObj).intValue()] & digitBit) != 0) {
                            candidateCellsList.add(cellObj);
                        }
                    }
                    Set highlightCells = CollectionUtils.toSet((Iterable<?>)candidateCellsList);

                    Technique type = Technique.JELLYFISH;
                    if (size == 2) {
                        type = Technique.X_WING;
                    } else if (size == 3) {
                        type = Technique.SWORDFISH;
                    } else {
                        type = Technique.JELLYFISH;
                    }

                    String explStr;
                    if (isRows) {
                        explStr = Messages.format("Pe rândurile colorate, cifra %d poate sta doar în aceleași %d coloane. Oricum s-ar așeza, %d le ocupă pe toate, deci în restul acelor coloane nu mai poate fi %d.", Integer.valueOf(digit), Integer.valueOf(size), Integer.valueOf(digit), Integer.valueOf(digit));
                    } else {
                        explStr = Messages.format("Pe coloanele colorate, cifra %d poate sta doar pe aceleași %d rânduri. Oricum s-ar așeza, %d le ocupă pe toate, deci în restul acelor rânduri nu mai poate fi %d.", Integer.valueOf(digit), Integer.valueOf(size), Integer.valueOf(digit), Integer.valueOf(digit));
                    }
                    return new Hint(type, highlightCells, chainCells, eliminations, explStr);
                }
            }
        }
        return null;
    }

    /**
     * Hidden pairs or triples. For each unit it records, per digit, the positions (0 to 8 within
     * the unit) that still allow that digit, keeping digits with 2 to size positions. When size of
     * these digits together occupy exactly size positions, those cells must hold exactly those
     * digits, so every other candidate is removed from them. Returns the first hint that removed
     * something, or null.
     */
    public final Hint findHiddenSubset(int size) {
        ArrayList units = SudokuTables.units;
        int index = 0;
        Iterator unitIt = units.iterator();
        while (unitIt.hasNext()) {
            int idx = index++;
            List unit = (List)unitIt.next();

            HashMap maskMap = new HashMap();
            for (int digit = 1; digit < 10; digit++) {
                int mask = 0;
                Iterator cellIt = ((Iterable)unit).iterator();
                int idx2 = 0;
                while (cellIt.hasNext()) {
                    Number cellNum = (Number)cellIt.next();
                    int cell = cellNum.intValue();
                    int cellMask = candidates[cell];
                    CellProgression indexList = SudokuTables.allCells;
                    if ((cellMask & (1 << digit)) != 0) {
                        mask |= 1 << idx2;
                    }
                    idx2++;
                }
                int bits = Integer.bitCount(mask);
                if (2 <= bits && bits <= size) {
                    maskMap.put(digit, mask);
                }
            }

            Set keys = maskMap.keySet();
            keys.getClass();
            List combos = Combinations.choose(size, CollectionUtils.toList((Iterable)keys));
            Iterator comboIt = combos.iterator();
            while (comboIt.hasNext()) {
                Object comboObj = comboIt.next();
                List combo = (List)comboObj;
                Iterable comboItems = (Iterable)combo;

                int union = 0;
                Iterator uit = comboItems.iterator();
                while (uit.hasNext()) {
                    Number numObj = (Number)uit.next();
                    Object lookup = maskMap.get(numObj.intValue());
                    lookup.getClass();
                    union |= ((Number)lookup).intValue();
                }
                // Example: digits 4 and 8 both allowed only at positions 0 and 3 give a union of 9
                // (bits 0 and 3), which has two bits, so cells 0 and 3 of the unit keep only 4 and
                // 8.
                if (Integer.bitCount(union) != size) continue;

                // digitMask holds the chosen digits' bits; for {4,8} that is 16 + 256 = 272.
                int digitMask = 0;
                Iterator uit2 = comboItems.iterator();
                while (uit2.hasNext()) {
                    Number numObj = (Number)uit2.next();
                    int digit = numObj.intValue();
                    CellProgression indexList = SudokuTables.allCells;
                    digitMask |= 1 << digit;
                }

                ArrayList cellList = new ArrayList();
                int unitIdx = 0;
                Iterator unitIt2 = unit.iterator();
                while (unitIt2.hasNext()) {
                    Object cellObj = unitIt2.next();
                    int pos = unitIdx++;
                    if (pos < 0) {
                        GameScreens.throwIndexOverflow();
                        throw null;
                    }
                    int cell = ((Number)cellObj).intValue();
                    if ((union & (1 << pos)) != 0) {
                        cellList.add(cellObj);
                    }
                }

                LinkedHashSet eliminations = new LinkedHashSet();
                for (Object cellObj : cellList) {
                    int cell = ((Number)cellObj).intValue();
                    int current = candidates[cell];
                    // Everything outside digitMask is cleared. This is written straight into
                    // candidates and eliminated rather than going through eliminate, because it
                    // keeps the given bits instead of clearing them.
                    int removed = current & (~digitMask);
                    if (removed != 0) {
                        eliminated |= removed;
                        candidates[cell] = current & digitMask;
                        eliminations.add(cell);
                    }
                }
                if (eliminations.isEmpty()) continue;

                // Any size other than 2 is labeled HIDDEN_TRIPLE.
                Technique type = Technique.HIDDEN_PAIR;
                if (size != 2) {
                    type = Technique.HIDDEN_TRIPLE;
                }
                Set chainCells = CollectionUtils.toSet((Iterable<?>)cellList);
                Set chainUnion = CollectionUtils.toSet((Iterable<?>)unit);
                // idx is the unit's position in units, which Messages.unitName turns into the
                // unit's name.
                String explStr = Messages.format("În %s, cifrele %s pot sta doar în căsuțele colorate. Deci acolo nu mai încape nicio altă cifră.", Messages.unitName(idx), Messages.formatList(combo));
                return new Hint(type, chainCells, chainUnion, eliminations, explStr);
            }
        }
        return null;
    }

    /**
     * Naked pairs or triples. For each unit it takes the empty cells with at most size candidates
     * and tries every combination of size of them. When their candidates together make exactly
     * size digits, those digits must fill those cells, so they are removed from every other cell
     * of the unit. Returns the first hint with eliminations, or null.
     */
    public final Hint findNakedSubset(int size) {
        int index = 0;
        ArrayList units = SudokuTables.units;
        Iterator unitIt = units.iterator();
        while (unitIt.hasNext()) {
            int unitIndex = index++;
            Iterable unit = (Iterable)unitIt.next();

            ArrayList emptyCells = new ArrayList();
            Iterator cellIt = unit.iterator();
            while (cellIt.hasNext()) {
                Object cellObj = cellIt.next();
                int cell = ((Number)cellObj).intValue();
                // Cells with fewer candidates than size can also take part; for size 3, {1,2},
                // {2,9} and {1,9} together form a triple.
                if ((values[cell] == 0) && Integer.bitCount(candidates[cell]) <= size) {
                    emptyCells.add(cellObj);
                }
            }

            List combos = Combinations.choose(size, emptyCells);
            Iterator comboIt = combos.iterator();
            while (comboIt.hasNext()) {
                Object comboObj = comboIt.next();
                List combo = (List)comboObj;
                Iterable comboItems = (Iterable)combo;

                int union = 0;
                Iterator uit = comboItems.iterator();
                while (uit.hasNext()) {
                    Number numObj = (Number)uit.next();
                    union |= candidates[numObj.intValue()];
                }
                // Example: cells {2,6} and {2,6} give union 68, which has two bits, so this is a
                // pair.
                if (Integer.bitCount(union) != size) continue;

                ArrayList toEliminate = new ArrayList();
                Iterator seenIt = unit.iterator();
                while (seenIt.hasNext()) {
                    Object cellObj = seenIt.next();
                    int cell = ((Number)cellObj).intValue();
                    // The rest of the unit, filled cells included, is handed to eliminate, which
                    // skips the filled ones.
                    if (!combo.contains(cell)) {
                        toEliminate.add(cellObj);
                    }
                }

                // The union is passed as a multi-bit digitBit, so all of the subset's digits are
                // cleared in one call.
                LinkedHashSet eliminations = eliminate(union, toEliminate);
                if (eliminations.isEmpty()) continue;

                Technique type = Technique.NAKED_PAIR;
                if (size != 2) {
                    type = Technique.NAKED_TRIPLE;
                }
                Set chainCells = CollectionUtils.toSet((Iterable<?>)comboItems);
                Set chainUnion = CollectionUtils.toSet((Iterable<?>)unit);
                String explStr = Messages.format("Căsuțele colorate din %s pot avea doar cifrele %s. Cifrele astea le revin lor, deci nu mai pot apărea în alte căsuțe din %s.", Messages.unitName(unitIndex), Messages.formatList(SudokuTables.digitsOf(union)), Messages.unitName(unitIndex));
                return new Hint(type, chainCells, chainUnion, eliminations, explStr);
            }
        }
        return null;
    }

    /**
     * Locked candidates for each digit 1 to 9, running the pointing step and then the claiming
     * step before moving on to the next digit. Pointing: when a box's places for the digit (at
     * least two of them) lie in one row or one column, the digit is removed from that line outside
     * the box. Claiming: when a row's or column's places lie in one box, the digit is removed from
     * the rest of that box. Returns the first hint with eliminations, or null.
     */
    public final Hint findIntersection() {
        for (int digit = 1; digit < 10; digit++) {
            int digitBit = 1 << digit;

            int boxCount = 0;
            ArrayList boxes = SudokuTables.boxes;
            Iterator boxIt = boxes.iterator();
            while (boxIt.hasNext()) {
                Object boxObj = boxIt.next();
                int boxIndex = boxCount++;
                List boxCells = (List)boxObj;
                Iterable boxIterable = (Iterable)boxCells;

                ArrayList candidateInBox = new ArrayList();
                Iterator cellIt = boxIterable.iterator();
                while (cellIt.hasNext()) {
                    Object cellObj = cellIt.next();
                    int cell = ((Number)cellObj).intValue();
                    if ((candidates[cell] & digitBit) != 0) {
                        candidateInBox.add(cellObj);
                    }
                }
                // Boxes with fewer than two places for the digit are skipped.
                if (candidateInBox.size() < 2) continue;

                CellProgression indexList = SudokuTables.allCells;
                int r = GameScreens.collectionSizeOrDefault(candidateInBox, 10);
                ArrayList rowIndices = new ArrayList(r);
                Iterator it = candidateInBox.iterator();
                while (it.hasNext()) {
                    Object cellObj = it.next();
                    int cell = ((Number)cellObj).intValue();
                    // Row is cell/9 and column is cell%9 under row-by-row numbering; the row and
                    // column sets show whether the places line up.
                    rowIndices.add(cell / 9);
                }
                Set rowSet = CollectionUtils.toSet((Iterable<?>)rowIndices);

                CellProgression indexList2 = SudokuTables.allCells;
                int r2 = GameScreens.collectionSizeOrDefault(candidateInBox, 10);
                ArrayList colIndices = new ArrayList(r2);
                Iterator it2 = candidateInBox.iterator();
                while (it2.hasNext()) {
                    Object cellObj = it2.next();
                    int cell = ((Number)cellObj).intValue();
                    colIndices.add(cell % 9);
                }
                Set colSet = CollectionUtils.toSet((Iterable<?>)colIndices);

                // -1 marks places spread over several lines, and the pair loop below skips
                // negative indices.
                int rowSingle = -1;
                if (rowSet.size() == 1) {
                    Number rowNum = (Number)CollectionUtils.first((Iterable)rowSet);
                    rowSingle = rowNum.intValue();
                } else {
                    rowSingle = -1;
                }

                int colSingle = -1;
                if (colSet.size() == 1) {
                    Number colNum = (Number)CollectionUtils.first((Iterable)colSet);
                    colSingle = colNum.intValue();
                } else {
                    colSingle = -1;
                }

                // The row case is tried before the column case. With at least two distinct cells,
                // both sets cannot have size 1 at once, so at most one case applies.
                Pair[] pairs = new Pair[]{new Pair(rowSingle, Boolean.TRUE), new Pair(colSingle, Boolean.FALSE)};
                Iterator pairIt = GameScreens.listOfArray(pairs).iterator();
                while (pairIt.hasNext()) {
                    Object pairObj = pairIt.next();
                    Pair pair = (Pair)pairObj;
                    Object idxObj = pair.first;
                    Object dirObj = pair.second;
                    Number idxNum = (Number)idxObj;
                    int lineIndex = idxNum.intValue();
                    boolean isRow = ((Boolean)dirObj).booleanValue();
                    if (lineIndex < 0) continue;

                    List peerLineList;
                    if (isRow) {
                        peerLineList = SudokuTables.rows;
                    } else {
                        peerLineList = SudokuTables.columns;
                    }
                    Object peerLineObj = peerLineList.get(lineIndex);
                    Iterable peerLine = (Iterable)peerLineObj;

                    ArrayList externalCells = new ArrayList();
                    Iterator externalIt = peerLine.iterator();
                    while (externalIt.hasNext()) {
                        Object extObj = externalIt.next();
                        int idxInt = ((Number)extObj).intValue();
                        if (!boxCells.contains(idxInt)) {
                            externalCells.add(extObj);
                        }
                    }

                    Set eliminations = eliminate(digitBit, externalCells);
                    if (eliminations.isEmpty()) continue;

                    // Columns are passed to Messages.unitName as index + 9 and boxes as index +
                    // 18, i.e. rows, then columns, then boxes. The claiming loop counts rows then
                    // columns, so lineNumber follows the same numbering.
                    String lineDesc = Messages.unitName(isRow ? lineIndex : (lineIndex + 9));
                    Set boxSet = CollectionUtils.toSet((Iterable<?>)candidateInBox);
                    // The hint's second set joins the box's cells with the line's cells.
                    Set lineSet = CollectionUtils.toSet((Iterable<?>)CollectionUtils.plus((java.util.Collection)boxCells, peerLine));
                    // Box names are looked up with index + 18, after the 18 row and column
                    // entries.
                    String explStr = Messages.format("În %s, cifra %d poate sta doar pe %s. Deci în celelalte căsuțe de pe %s, %d nu mai poate apărea.", Messages.unitName(boxIndex + 18), digit, lineDesc, lineDesc, digit);
                    return new Hint(Technique.POINTING, boxSet, lineSet, eliminations, explStr);
                }
            }

            int lineCount = 0;
            // Claiming walks the 9 rows and then the 9 columns as one sequence of 18 lines.
            Iterable allLines = CollectionUtils.plus((java.util.Collection)SudokuTables.rows, (java.util.Collection)SudokuTables.columns);
            Iterator lineIt = allLines.iterator();
            while (lineIt.hasNext()) {
                Object lineObj = lineIt.next();
                int lineNumber = lineCount++;
                List line = (List)lineObj;
                Iterable lineIterable = (Iterable)line;

                ArrayList candidateInLine = new ArrayList();
                Iterator cellIt = lineIterable.iterator();
                while (cellIt.hasNext()) {
                    Object cellObj = cellIt.next();
                    int cell = ((Number)cellObj).intValue();
                    if ((candidates[cell] & digitBit) != 0) {
                        candidateInLine.add(cellObj);
                    }
                }
                if (candidateInLine.size() < 2) continue;

                CellProgression indexList = SudokuTables.allCells;
                int r = GameScreens.collectionSizeOrDefault(candidateInLine, 10);
                ArrayList boxIndices = new ArrayList(r);
                Iterator boxData = candidateInLine.iterator();
                while (boxData.hasNext()) {
                    Object cellObj = boxData.next();
                    int cell = ((Number)cellObj).intValue();
                    int boxIndex = SudokuTables.boxOf(cell);
                    boxIndices.add(boxIndex);
                }
                Set boxSet = CollectionUtils.toSet((Iterable<?>)boxIndices);
                // The line qualifies only when every one of its places for the digit falls in a
                // single box.
                if (boxSet.size() != 1) continue;

                Number boxNum = (Number)CollectionUtils.first((Iterable)boxSet);
                int boxIndexValue = boxNum.intValue();
                ArrayList boxCells = SudokuTables.boxes;
                Object boxCellsObj = boxCells.get(boxIndexValue);
                Iterable boxIterable = (Iterable)boxCellsObj;

                ArrayList externalBoxCells = new ArrayList();
                Iterator externalIt = boxIterable.iterator();
                while (externalIt.hasNext()) {
                    Object extObj = externalIt.next();
                    int idxInt = ((Number)extObj).intValue();
                    if (!line.contains(idxInt)) {
                        externalBoxCells.add(extObj);
                    }
                }

                Set eliminations = eliminate(digitBit, externalBoxCells);
                if (eliminations.isEmpty()) continue;

                Set candidateSet = CollectionUtils.toSet((Iterable<?>)candidateInLine);
                Set highlightSet = CollectionUtils.toSet((Iterable<?>)CollectionUtils.plus((java.util.Collection)boxCellsObj, lineIterable));
                String explStr = Messages.format("Pe %s, cifra %d poate sta doar în %s. Deci în celelalte căsuțe din pătratul acela, %d nu mai poate apărea.", Messages.unitName(lineNumber), digit, Messages.unitName(boxNum.intValue() + 18), digit);
                return new Hint(Technique.CLAIMING, candidateSet, highlightSet, eliminations, explStr);
            }
        }
        return null;
    }

    /**
     * XYZ-wing. For each empty cell with three candidates, it collects the peers that are empty
     * bivalue cells whose candidates are a subset of that cell's. Two such peers with different
     * masks that together cover all three digits share exactly one digit, and one of the three
     * cells must hold it, so that digit is removed from cells that see all three. Returns the
     * first hint with eliminations, or null.
     */
    public final Hint findXyzWing() {
        CellRange cells = SudokuTables.allCells;
        int cell = cells.first;
        int end = cells.last;
        if (cell <= end) {
            while (true) {
                if (this.values[cell] == 0) {
                    int hingeMask = this.candidates[cell];
                    if (Integer.bitCount(hingeMask) == 3) {
                        Iterable peerList = (Iterable)SudokuTables.peerLists.get(cell);
                        ArrayList pivotCells = new ArrayList();
                        Iterator pivotIt = peerList.iterator();
                        while (pivotIt.hasNext()) {
                            Object pivotObj = pivotIt.next();
                            int pivot = ((Number)pivotObj).intValue();
                            if (this.values[pivot] == 0) {
                                int pivotMask = this.candidates[pivot];
                                if (Integer.bitCount(pivotMask) == 2 && (pivotMask & (~hingeMask)) == 0) {
                                    pivotCells.add(pivotObj);
                                }
                            }
                        }

                        for (int i = 0; i < pivotCells.size(); i++) {
                            int pivotA = ((Number)pivotCells.get(i)).intValue();
                            for (int j2 = 0; j2 < pivotCells.size(); j2++) {
                                int pivotB = ((Number)pivotCells.get(j2)).intValue();
                                // Requiring pivotB > pivotA makes each unordered pair of pivots
                                // get tried only once.
                                if (pivotB > pivotA) {
                                    int maskA = this.candidates[pivotA];
                                    int maskB = this.candidates[pivotB];
                                    if (maskA != maskB && (maskA | maskB) == hingeMask) {
                                        // Example: a cell {1,2,5} (mask 38) with pivotA {1,5} (34)
                                        // and pivotB {2,5} (36): the masks differ and their union
                                        // is 38, so targetMask is 34 & 36 = 32, which is digit 5.
                                        int targetMask = maskA & maskB;

                                        // The elimination cells are the common peers of all three
                                        // cells, found by intersecting their peer sets in turn.
                                        Set common = CollectionUtils.intersect((Iterable)SudokuTables.peerSets.get(cell), (Iterable)SudokuTables.peerSets.get(pivotA));
                                        LinkedHashSet eliminations = eliminate(targetMask, CollectionUtils.intersect((Iterable)common, (Iterable)SudokuTables.peerSets.get(pivotB)));
                                        if (!eliminations.isEmpty()) {
                                            int value = Integer.numberOfTrailingZeros(targetMask);
                                            Set all3 = SetUtils.setOf(new Integer[]{cell, pivotA, pivotB});
                                            String explStr = Messages.format("Cele trei căsuțe colorate se blochează una pe alta: oricum s-ar completa, una dintre ele devine %d. Deci %d nu poate sta într-o căsuță care le vede pe toate trei.", value, value);
                                            Technique type = Technique.XYZ_WING;
                                            HintRegion region = HintRegion.EMPTY;
                                            return new Hint(type, all3, region, eliminations, explStr);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (cell == end) break;
                cell++;
            }
        }
        return null;
    }

    /**
     * Y-wing. Every empty bivalue cell is tried as the middle cell, and each pair of its bivalue
     * peers is tested. Each peer must share a different single digit with the middle cell, and
     * both must share a third digit z that the middle cell lacks. Whichever digit the middle cell
     * takes, one of the two peers becomes z, so z is removed from cells that see both peers.
     * Returns the first hint with eliminations, or null.
     */
    public final Hint findYWing() {
        CellRange cells = SudokuTables.allCells;
        ArrayList pivots = new ArrayList();
        Iterator iterator = cells.iterator();
        while (iterator.hasNext()) {
            Object cellObj = iterator.next();
            int cell = ((Number)cellObj).intValue();
            if (this.values[cell] == 0 && Integer.bitCount(this.candidates[cell]) == 2) {
                pivots.add(cellObj);
            }
        }

        Set pivotSet = CollectionUtils.toHashSet(pivots);
        for (Object cellObj : pivots) {
            int cell = ((Number)cellObj).intValue();
            Iterable peerList = (Iterable)SudokuTables.peerLists.get(cell);
            ArrayList pivotCandidates = new ArrayList();
            Iterator pivotIt = peerList.iterator();
            while (pivotIt.hasNext()) {
                Object pivotObj = pivotIt.next();
                int pivot = ((Number)pivotObj).intValue();
                if (pivotSet.contains(pivot)) {
                    pivotCandidates.add(pivotObj);
                }
            }

            for (int i = 0; i < pivotCandidates.size(); i++) {
                int pivotA = ((Number)pivotCandidates.get(i)).intValue();
                for (int j2 = 0; j2 < pivotCandidates.size(); j2++) {
                    int pivotB = ((Number)pivotCandidates.get(j2)).intValue();
                    if (pivotB > pivotA) {
                        int maskHinge = this.candidates[cell];
                        int maskA = maskHinge & this.candidates[pivotA];
                        int maskB = maskHinge & this.candidates[pivotB];
                        if (Integer.bitCount(maskA) != 1) continue;
                        if (Integer.bitCount(maskB) != 1) continue;
                        if (maskA == maskB) continue;

                        // Example: a middle cell {3,8} (264) with pivotA {3,6} (72) and pivotB
                        // {6,8} (320) gives maskA 8 and maskB 256, and targetMask is (72 & 320) &
                        // ~264 = 64, which is digit 6.
                        int targetMask = (this.candidates[pivotA] & this.candidates[pivotB]) & (~this.candidates[cell]);
                        if (Integer.bitCount(targetMask) != 1) continue;
                        // The union check makes sure the two peers hold nothing besides the middle
                        // cell's digits and z; in the example above, 72 | 320 | 264 = 328 = 264 |
                        // 64.
                        if ((this.candidates[pivotA] | this.candidates[pivotB] | this.candidates[cell]) != (this.candidates[cell] | targetMask)) continue;

                        CellProgression indexList = SudokuTables.allCells;
                        // The eliminations go to the common peers of both wing cells, leaving the
                        // middle cell out.
                        LinkedHashSet common = SetUtils.minusElement(CollectionUtils.intersect((Iterable)SudokuTables.peerSets.get(pivotA), (Iterable)SudokuTables.peerSets.get(pivotB)), cell);
                        // The middle cell has exactly two candidates, so digits.get(0) and
                        // digits.get(1) both exist for the message.
                        ArrayList digits = SudokuTables.digitsOf(this.candidates[cell]);
                        int targetDigit = Integer.numberOfTrailingZeros(targetMask);

                        LinkedHashSet eliminations = eliminate(targetMask, common);
                        if (eliminations.isEmpty()) continue;

                        Set all3 = SetUtils.setOf(new Integer[]{cell, pivotA, pivotB});
                        String explStr = Messages.format("Căsuța din mijloc poate fi doar %d sau %d. Oricare ar fi, una dintre cele două căsuțe legate de ea devine %d. Deci %d nu poate sta acolo unde sunt văzute amândouă.", digits.get(0), digits.get(1), targetDigit, targetDigit);
                        Technique type = Technique.Y_WING;
                        HintRegion region = HintRegion.EMPTY;
                        return new Hint(type, all3, region, eliminations, explStr);
                    }
                }
            }
        }
        return null;
    }
}

/*
 * Holds one sudoku game as observable state cells: the 81-cell grid, notes, counters, timer and
 * current hint. After a placement, checkCompletions highlights the finished row, column and box
 * and reports a digit that has all nine of its cells filled. pushUndo records bounded snapshots of
 * values, notes and hinted cells. The timer adds time to elapsedSeconds while it runs, and
 * requestHint adds a difficulty-based penalty to it. toJson turns the puzzle, progress and undo
 * history into one JSON object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameState {
    public final Puzzle puzzle;
    public final String dailyKey;
    /**
     * Cell digits in row-major order, with 0 for an empty cell; it starts as the puzzle's givens.
     */
    public final StateValue values;
    /**
     * One integer per cell, all 0 at the start.
     */
    public final StateValue notes;

    public final StateValue hinted;
    public final IntStateValue mistakes;
    public final IntStateValue hintsUsed;
    public final StateValue won;
    public final StateValue undoStack;

    public final StateValue hintCell;

    public final StateValue selectedCell;
    public final StateValue started;
    public boolean fresh;
    public final StateValue timerStart;
    /**
     * Seconds from finished timer runs plus hint penalties; computeElapsed adds the run still in
     * progress.
     */
    public double elapsedSeconds;

    public boolean paused;
    public final IntStateValue pauseCount;
    public final IntStateValue changeCount;
    public final StateValue highlightedCells;
    public final IntStateValue highlightCount;
    public final StateValue lastCell;
    public final StateValue pendingValue;
    public final IntStateValue stepCount;
    public final StateValue lastDigit;
    public final IntStateValue digitCount;

    public final StateValue hint;

    public final IntStateValue hintRequests;

    /**
     * The penalty added by the most recent hint request.
     */
    public double lastElapsed;

    public GameState(Puzzle puzzle, String dailyKey) {
        this.puzzle = puzzle;
        this.dailyKey = dailyKey;
        this.values = FlowUtils.stateOf(puzzle.givens);
        ArrayList emptyNotes = new ArrayList<>(81);
        for (int i = 0; i < 81; i++) {
            emptyNotes.add(Integer.valueOf(0));
        }
        this.notes = FlowUtils.stateOf(emptyNotes);
        HintRegion empty = HintRegion.EMPTY;
        this.hinted = FlowUtils.stateOf(empty);
        this.mistakes = new IntStateValue(0);
        this.hintsUsed = new IntStateValue(0);
        this.won = FlowUtils.stateOf(false);
        this.undoStack = FlowUtils.stateOf(EmptyLists.EMPTY);
        this.hintCell = FlowUtils.stateOf(null);
        this.selectedCell = FlowUtils.stateOf(null);
        this.started = FlowUtils.stateOf(false);
        this.fresh = true;
        this.timerStart = FlowUtils.stateOf(null);
        this.pauseCount = new IntStateValue(0);
        this.changeCount = new IntStateValue(0);
        this.highlightedCells = FlowUtils.stateOf(empty);
        this.highlightCount = new IntStateValue(0);
        this.lastCell = FlowUtils.stateOf(null);
        this.pendingValue = FlowUtils.stateOf(null);
        this.stepCount = new IntStateValue(0);
        this.lastDigit = FlowUtils.stateOf(null);
        this.digitCount = new IntStateValue(0);
        this.hint = FlowUtils.stateOf(null);
        this.hintRequests = new IntStateValue(0);
    }

    /**
     * Records the cell, then tests each unit containing it against the solution. Example: cell 40
     * gives row 40 / 9 = 4 and column 40 % 9 = 4, plus the box from boxOf. A unit counts as
     * complete only when every one of its cells matches the solution.
     */
    public final void checkCompletions(int cell, int digit) {
        Integer boxedCell = cell;
        this.lastCell.setValue(boxedCell);
        Object[] units = new List[3];
        CellRange cells = SudokuTables.cells;
        units[0] = SudokuTables.rows.get(cell / 9);
        units[1] = SudokuTables.columns.get(cell % 9);
        units[2] = SudokuTables.boxes.get(SudokuTables.boxOf(cell));
        Iterable unitList = (Iterable) GameScreens.listOfArray(units);
        // row, column and box of the cell that are now filled in correctly
        ArrayList completed = new ArrayList<>();
        // The labelled continue drops a unit at its first mismatching cell.
        nextUnit: for (Object unit : unitList) {
            for (Object index : (Iterable) unit) {
                int position = ((Number) index).intValue();
                if (((Number) getValues().get(position)).intValue() != ((Number) this.puzzle.solution.get(position)).intValue()) {
                    continue nextUnit;
                }
            }
            completed.add(unit);
        }
        // The cells of all completed units go into one set, so cells shared by a row and a box
        // appear once. highlightCount is bumped on every completion, even when the set is
        // unchanged.
        if (!completed.isEmpty()) {
            ArrayList merged = new ArrayList<>();
            for (Object unit : completed) {
                CollectionUtils.addAll((Iterable) unit, merged);
            }
            Set completedCells = CollectionUtils.toSet(merged);
            this.highlightedCells.setValue(completedCells);
            this.highlightCount.setInt(this.highlightCount.getInt() + 1);
        }
        // The digit is reported only once all nine of its cells hold it correctly.
        if (countAvailable(digit) == 0) {
            Integer boxedDigit = digit;
            this.lastDigit.setValue(boxedDigit);
            this.digitCount.setInt(this.digitCount.getInt() + 1);
        }
    }

    public final boolean isGiven(int cell) {
        return ((Number) this.puzzle.givens.get(cell)).intValue() != 0;
    }

    /**
     * Does nothing once the game is won or while a run is already timed, so repeated calls never
     * move the start time.
     */
    public final void startTimer() {
        if (!this.isWon() && this.timerStart.getValue() == null) this.timerStart.setValue(System.currentTimeMillis());
    }

    /**
     * Adds the current run to elapsedSeconds and clears the start. With no run in progress it is a
     * no-op, so calling it twice never counts time twice.
     */
    public final void stopTimer() {
        Long s = (Long) this.timerStart.getValue();
        if (s != null) {
            this.elapsedSeconds += (System.currentTimeMillis() - s) / 1000.0;
            this.timerStart.setValue(null);
        }
    }

    /**
     * Appends a snapshot of values, notes and hinted cells. Example: 200 stored snapshots plus
     * this one make 201, and the copy starts at index 1, so the oldest snapshot is dropped.
     */
    public final void pushUndo() {
        List stack = CollectionUtils.plus((Collection) getUndoStack(),
                new Snapshot(getValues(), getNotes(), (Set) this.hinted.getValue()));
        int size = stack.size();
        // keep only the newest 200 snapshots
        List kept;
        if (200 >= size) {
            kept = CollectionUtils.toList((Iterable) stack);
        } else {
            ArrayList tail = new ArrayList<>(200);
            // Random-access lists are copied by index; other lists are walked with an iterator
            // from the first kept element.
            if (stack instanceof RandomAccess) {
                for (int i = size - 200; i < size; i++) {
                    tail.add(stack.get(i));
                }
            } else {
                Iterator iterator = stack.listIterator(size - 200);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            kept = tail;
        }
        this.undoStack.setValue(kept);
    }

    /**
     * The hint is cleared when pausing, or at any call made before the game has started.
     * pauseCount is bumped on every call, even when the paused flag does not change.
     */
    public final void setPaused(boolean p) {
        if (!this.isStarted() || p) {
            this.hint.setValue(null);
        }
        this.paused = p;
        this.pauseCount.setInt(this.pauseCount.getInt() + 1);
    }

    /**
     * Counts the cells where the digit is placed and matches the solution, and returns how many
     * remain. Example: seven correct 5s give 9 - 7 = 2; a wrong 5 does not count.
     */
    public final int countAvailable(int digit) {
        int placed = 0;
        CellProgression cells = SudokuTables.cells;
        CellIterator iterator = (CellIterator) cells.iterator();
        while (iterator.hasMore) {
            int cell = iterator.nextInt();
            if (((Number) this.getValues().get(cell)).intValue() == digit
                    && ((Number) this.puzzle.solution.get(cell)).intValue() == digit
                    && ++placed < 0) {
                GameScreens.throwCountOverflow();
                throw null;
            }
        }
        return 9 - placed;
    }

    /**
     * Builds one hint, in this order: correct a wrong digit first; otherwise run logical
     * techniques until a single appears; otherwise point to an empty cell with an
     * advanced-technique message. Each request also adds a time penalty and moves the hint cell.
     */
    public final void requestHint() {
        if (isWon()) {
            return;
        }
        List values = getValues();
        Puzzle puzzle = this.puzzle;
        List solution = puzzle.solution;
        Integer preferred = getHintCell();
        CellProgression cells = SudokuTables.cells;
        // filled cells whose digit differs from the solution
        ArrayList wrongCells = new ArrayList<>();
        CellIterator iterator = (CellIterator) cells.iterator();
        while (iterator.hasMore) {
            Object next = iterator.next();
            int index = ((Number) next).intValue();
            if (((Number) values.get(index)).intValue() != 0
                    && ((Number) values.get(index)).intValue() != ((Number) solution.get(index)).intValue()) {
                wrongCells.add(next);
            }
        }
        Integer wrongCell;
        // A wrong previous hint cell takes priority; otherwise the first wrong cell in grid order
        // is used.
        if (preferred != null) {
            if (wrongCells.contains(preferred.intValue())) {
                wrongCell = preferred;
            } else {
                wrongCell = null;
            }
            if (wrongCell == null) {
                wrongCell = (Integer) CollectionUtils.firstOrNull(wrongCells);
            }
        } else {
            wrongCell = (Integer) CollectionUtils.firstOrNull(wrongCells);
        }
        CandidateHint result;
        if (wrongCell == null) {
            SudokuHintFinder solver = new SudokuHintFinder(values, solution);
            int[] candidates = solver.candidates;
            List startCandidates = ArrayHelpers.toList(candidates);
            Hint firstStep = null;
            int steps = 0;
            int extraSteps = 0;
            int firstUnit = 0;
            // At most 40 elimination steps are tried; after that, or when no technique applies,
            // control falls through to the advanced fallback below.
            while (true) {
                if (steps < 40) {
                    CandidateHint single = solver.findSingle(preferred);
                    if (single != null) {
                        // A single found before any elimination yields a direct hint together with
                        // the current candidates.
                        if (firstStep == null) {
                            result = CandidateHint.withCandidates(single, ArrayHelpers.toList(candidates));
                            break;
                        }
                        String explanation = firstStep.explanation;
                        // Text is the first step's explanation, then a note on how many further
                        // steps of the same kind follow (singular wording for exactly one, a count
                        // otherwise), then a conclusion naming the digit. Its wording depends on
                        // whether the single is a naked or a hidden single.
                        String lead = extraSteps > 0
                                ? explanation.concat(extraSteps == 1 ? FlowUtils.format(" Mai urmeaz\u0103 un pas de acela\u0219i fel.")
                                : FlowUtils.format(" Mai urmeaz\u0103 %d pa\u0219i de acela\u0219i fel.", Integer.valueOf(extraSteps))) : explanation;
                        Technique singleTechnique = single.technique;
                        int singleDigit = single.digit;
                        String conclusion = singleTechnique == Technique.NAKED_SINGLE
                                ? FlowUtils.format("A\u0219a, \u00een c\u0103su\u021ba marcat\u0103 r\u0103m\u00e2ne doar %d.",
                                Integer.valueOf(singleDigit))
                                : FlowUtils.format("A\u0219a, %d mai are un singur loc: c\u0103su\u021ba marcat\u0103.",
                                Integer.valueOf(singleDigit));
                        Technique technique = firstStep.technique;
                        Set primaryCells = firstStep.primaryCells;
                        Set secondaryCells = firstStep.secondaryCells;
                        Set affectedCells = firstStep.affectedCells;
                        CellRange allCells = SudokuTables.cells;
                        // The cells or digits for the marked unit come from the eliminations
                        // recorded by the first step, not by the later ones.
                        ArrayList unitCells = SudokuTables.digitsOf(firstUnit);
                        int cell = single.cell;
                        int digit = single.digit;
                        String text = StringHelpers.concat(lead, " ", conclusion);
                        result = new CandidateHint(technique, primaryCells, secondaryCells, affectedCells, unitCells,
                                startCandidates, extraSteps, cell, digit, text);
                        break;
                    }
                    // Until a first step is recorded, startCandidates is refreshed from candidates
                    // on each pass.
                    if (firstStep == null) {
                        startCandidates = ArrayHelpers.toList(candidates);
                    }
                    // Reset so that firstUnit holds only the digits removed by the technique
                    // that matches.
                    solver.eliminated = 0;
                    // try the techniques in order, first match wins
                    Hint step = solver.findIntersection();
                    if (step == null) step = solver.findNakedSubset(2);
                    if (step == null) step = solver.findHiddenSubset(2);
                    if (step == null) step = solver.findNakedSubset(3);
                    if (step == null) step = solver.findHiddenSubset(3);
                    if (step == null) step = solver.findFish(2);
                    if (step == null) step = solver.findYWing();
                    if (step == null) step = solver.findFish(3);
                    if (step == null) step = solver.findXyzWing();
                    if (step == null) step = solver.findColoring();
                    if (step == null) step = SudokuHintFinder.findXyChain(solver);
                    if (step == null) step = solver.findFish(4);
                    // Only the first matching step sets the explanation and the elimination
                    // record; later steps only raise extraSteps. Every step counts toward the
                    // 40-step limit.
                    if (step != null) {
                        if (firstStep == null) {
                            firstUnit = solver.eliminated;
                            firstStep = step;
                        } else {
                            extraSteps++;
                        }
                        steps++;
                        continue;
                    }
                }
                CellProgression allCells = SudokuTables.cells;
                ArrayList emptyCells = new ArrayList<>();
                CellIterator cellIterator = (CellIterator) allCells.iterator();
                int[] grid = solver.values;
                while (cellIterator.hasMore) {
                    Object next = cellIterator.next();
                    if (grid[((Number) next).intValue()] == 0) {
                        emptyCells.add(next);
                    }
                }
                int cell;
                // An empty preferred cell is kept; otherwise the cell with the fewest candidates
                // is picked. The strict comparison means ties go to the earliest cell, and with no
                // empty cell at all the fallback is cell 0.
                if (preferred != null && grid[preferred.intValue()] == 0) {
                    cell = preferred;
                } else {
                    // the empty cell with the fewest candidates
                    Iterator emptyIterator = emptyCells.iterator();
                    Object best;
                    if (!emptyIterator.hasNext()) {
                        best = null;
                    } else {
                        best = emptyIterator.next();
                        int bestCount = Integer.bitCount(candidates[((Number) best).intValue()]);
                        while (emptyIterator.hasNext()) {
                            Object next = emptyIterator.next();
                            int count = Integer.bitCount(candidates[((Number) next).intValue()]);
                            if (bestCount > count) {
                                best = next;
                                bestCount = count;
                            }
                        }
                    }
                    Integer bestCell = (Integer) best;
                    cell = bestCell == null ? 0 : bestCell;
                }
                Set cellSet = SetUtils.setOf(cell);
                // The digit comes from the solver's cell list for the chosen cell.
                int digit = ((Number) solver.cellList.get(cell)).intValue();
                String text = FlowUtils.format("Aici e nevoie de o tehnic\u0103 foarte grea, dincolo de ce pot explica pe scurt. Po\u021bi cere solu\u021bia pentru c\u0103su\u021ba marcat\u0103.");
                Technique technique = Technique.ADVANCED;
                result = new CandidateHint(technique, cellSet, null, null, null, null, cell, digit, text, 124);
                break;
            }
        } else {
            // A wrong cell gets a MISTAKE hint that carries the solution digit for that cell.
            Set cellSet = SetUtils.setOf(wrongCell);
            int cell = wrongCell;
            int digit = ((Number) solution.get(wrongCell)).intValue();
            String text = FlowUtils.format("C\u0103su\u021ba marcat\u0103 are o cifr\u0103 gre\u0219it\u0103. \u0218terge-o \u0219i caut\u0103 din nou: explica\u021biile pornesc doar de la cifrele corecte.");
            Technique technique = Technique.MISTAKE;
            result = new CandidateHint(technique, cellSet, null, null, null, null, cell, digit, text, 124);
        }
        // Every request that gets past the won check is counted and penalised, whichever branch
        // built the hint. Example: a penalty of 30 turns 100 elapsed seconds into 130, and
        // lastElapsed becomes 30.
        this.hint.setValue(result);
        this.hintsUsed.setInt(this.hintsUsed.getInt() + 1);
        double penalty = puzzle.difficulty.hintPenalty();
        this.elapsedSeconds += penalty;
        this.lastElapsed = penalty;
        this.hintRequests.setInt(this.hintRequests.getInt() + 1);
        // The hint cell becomes the preferred cell for the next request, and the selection is
        // cleared.
        Integer hintedCell = result.cell;
        this.hintCell.setValue(hintedCell);
        setSelectedCell(null);
    }

    public final CandidateHint getHint() {
        return (CandidateHint) this.hint.getValue();
    }

    public final List getNotes() {
        return (List) this.notes.getValue();
    }

    public final boolean isStarted() {
        return (Boolean) this.started.getValue();
    }

    public final Integer getHintCell() {
        return (Integer) this.hintCell.getValue();
    }

    public final List getUndoStack() {
        return (List) this.undoStack.getValue();
    }

    public final List getValues() {
        return (List) this.values.getValue();
    }

    public final boolean isWon() {
        return (Boolean) this.won.getValue();
    }

    public final void setSelectedCell(Integer cell) {
        this.selectedCell.setValue(cell);
    }

    public final void setNotes(List notes) {
        this.notes.setValue(notes);
    }

    public final void setValues(List values) {
        this.values.setValue(values);
    }

    /**
     * Example: 30 stored seconds with a run that began 2500 ms ago gives 30 + 2.5 = 32.5.
     */
    public static double computeElapsed(GameState $this) {
        long now = System.currentTimeMillis();
        Long st = (Long) $this.timerStart.getValue();
        return $this.elapsedSeconds + (st != null ? (now - st)/1000.0 : 0.0);
    }

    /**
     * The elapsed value includes any run still in progress. dailyKey is written only when present.
     * Each undo snapshot becomes an object whose short keys hold values, notes and hinted cells.
     */
    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            Puzzle puzzle = this.puzzle;
            object.put("givens", new JSONArray((Collection) puzzle.givens));
            object.put("solution", new JSONArray((Collection) puzzle.solution));
            object.put("difficulty", puzzle.difficulty.name());
            object.put("values", new JSONArray((Collection) getValues()));
            object.put("notes", new JSONArray((Collection) getNotes()));
            object.put("hinted", new JSONArray((Collection) CollectionUtils.toList((Iterable) (Set) this.hinted.getValue())));
            object.put("mistakes", this.mistakes.getInt());
            object.put("hintsUsed", this.hintsUsed.getInt());
            object.put("elapsed", computeElapsed(this));
            object.put("won", isWon());
            String dailyKey = this.dailyKey;
            if (dailyKey != null) {
                object.put("dailyKey", dailyKey);
            }
            Iterable undo = (Iterable) getUndoStack();
            // The expected size of the undo stack, with 10 as the default, only sets the list's
            // starting capacity.
            ArrayList entries = new ArrayList<>(GameScreens.collectionSizeOrDefault(undo, 10));
            for (Snapshot snapshot : (Iterable<Snapshot>) undo) {
                entries.add(new JSONObject().put("v", new JSONArray((Collection) snapshot.values))
                        .put("n", new JSONArray((Collection) snapshot.notes))
                        .put("h", new JSONArray((Collection) CollectionUtils.toList((Iterable) snapshot.hinted))));
            }
            object.put("undo", new JSONArray(entries));
            return object;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

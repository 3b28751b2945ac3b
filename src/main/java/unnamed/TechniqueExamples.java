/*
 * Runs a single search over generated puzzles and keeps up to KEEP lesson examples per technique,
 * each with the puzzle it came from, in two static EnumMaps. The search method is synchronized and
 * guarded by a flag, so the background thread started by prepare and any later caller of
 * forTechnique or puzzlesFor share one run, and a caller that arrives mid-search waits on the
 * class lock until it ends. examplesIn replays a solve: it places singles first; otherwise it
 * tries every elimination kind on a copy of the grid to collect examples, then applies the first
 * kind that works to the real grid. When nothing applies, it takes a digit from the solution.
 * singleExample and eliminationExample turn one such moment into a LessonExample with three steps,
 * a prompt and an exercise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lesson examples for the solving techniques, taken from the app's own generator and hint engine:
 * a generated puzzle is solved the way the Indiciu button explains it (singles first, then the
 * first elimination that works, in GameState.requestHint's order), and the first time a technique
 * opens the way to a single, that moment becomes its example.
 */
public final class TechniqueExamples {
    /**
     * The highest seed tried; with two levels per seed, at most 16 puzzles are generated.
     */
    private static final int SEARCH_PUZZLES = 8;
    private static final int KEEP = 3;
    /**
     * Must equal the number of cases in step(): kinds 0 to 10 are listed there, and kind 11 falls
     * to the default branch, so a larger value would run the four-row fish more than once.
     */
    private static final int STEP_KINDS = 12;
    private static final Difficulty[] SEARCH_LEVELS = {Difficulty.HARD, Difficulty.EXPERT};
    /**
     * The lists in these two maps grow together under the same size check, so index i of a
     * technique's puzzle list is the puzzle its i-th example came from.
     */
    private static final Map<Technique, List<LessonExample>> examples = new EnumMap<>(Technique.class);
    private static final Map<Technique, List<Puzzle>> puzzles = new EnumMap<>(Technique.class);
    private static boolean searched;

    private TechniqueExamples() {
    }

    /**
     * The examples found for the technique; empty when the search met none. The search generates
     * and solves a few puzzles with fixed seeds, so its result is the same every time; it starts in
     * the background when the catalog is first used, and this waits for it.
     */
    public static List forTechnique(Technique technique) {
        // May block while the background search holds the class lock. The returned list is the
        // map's own list, not a copy.
        search();
        List found = examples.get(technique);
        return found == null ? Collections.emptyList() : found;
    }

    /** Puzzles in which the technique was met, for making new examples from them. */
    static List<Puzzle> puzzlesFor(Technique technique) {
        search();
        List<Puzzle> found = puzzles.get(technique);
        return found == null ? Collections.<Puzzle>emptyList() : found;
    }

    static void prepare() {
        // A daemon thread, so an unfinished search does not keep the process alive.
        Thread thread = new Thread(TechniqueExamples::search, "technique-examples");
        thread.setDaemon(true);
        thread.start();
    }

    private static synchronized void search() {
        if (searched) {
            return;
        }
        // Set before the loops start, so a later call, or a thread that was waiting on the lock,
        // returns at once and sees the finished maps.
        searched = true;
        // allFound is checked only between seeds, so both levels of a seed are always searched. If
        // every catalog technique has an example after seed 3, seed 4 is never generated.
        for (long seed = 1; seed <= SEARCH_PUZZLES && !allFound(); seed++) {
            for (Difficulty level : SEARCH_LEVELS) {
                Puzzle puzzle = WindowBounds.generate(level, Long.valueOf(seed), 0);
                for (Map.Entry<Technique, LessonExample> entry : examplesIn(puzzle).entrySet()) {
                    // A technique counts as found as soon as its list exists with one example;
                    // allFound checks only the key.
                    List<LessonExample> list = examples.computeIfAbsent(entry.getKey(), key -> new ArrayList<>());
                    // A fourth or later example of a technique is dropped, and so is its puzzle
                    // for that technique.
                    if (list.size() < KEEP) {
                        list.add(entry.getValue());
                        // One puzzle can be stored under several techniques when it gave examples
                        // for each of them.
                        puzzles.computeIfAbsent(entry.getKey(), key -> new ArrayList<>()).add(puzzle);
                    }
                }
            }
        }
    }

    /**
     * Only techniques in the catalog count. A catalog technique the search never meets keeps the
     * search running through all eight seeds.
     */
    private static boolean allFound() {
        for (Object entry : TechniqueCatalog.entries) {
            if (!examples.containsKey(((TechniqueEntry) entry).technique)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Solves the puzzle step by step and returns, per technique, the example of its first use in
     * that path.
     */
    static Map<Technique, LessonExample> examplesIn(Puzzle puzzle) {
        Map<Technique, LessonExample> found = new EnumMap<>(Technique.class);
        // values and candidates alias the finder's own arrays, so place() and every step applied
        // to finder change what these locals see.
        SudokuHintFinder finder = new SudokuHintFinder(puzzle.givens, puzzle.solution);
        int[] values = finder.values;
        int[] candidates = finder.candidates;
        // Each round makes one move: it places one digit or applies one elimination. The cap of
        // 300 bounds the walk even when eliminations keep succeeding without leading to a
        // placement.
        for (int round = 0; round < 300; round++) {
            // Naked singles are searched for directly, because findSingle(null) may return a
            // hidden single first, and naked singles would then never get an example.
            if (!found.containsKey(Technique.NAKED_SINGLE)) {
                for (int cell = 0; cell < 81; cell++) {
                    // An empty cell with exactly one candidate bit left has only one possible
                    // digit.
                    if (values[cell] == 0 && Integer.bitCount(candidates[cell]) == 1) {
                        found.put(Technique.NAKED_SINGLE, singleExample(values, finder.findSingle(Integer.valueOf(cell))));
                        break;
                    }
                }
            }
            CandidateHint single = finder.findSingle(null);
            if (single != null) {
                if (single.technique == Technique.HIDDEN_SINGLE && !found.containsKey(Technique.HIDDEN_SINGLE)) {
                    found.put(Technique.HIDDEN_SINGLE, singleExample(values, single));
                }
                // Eliminations are examined only in rounds with no single, just as a player would
                // place the easy digits first.
                place(finder, single.cell, single.digit);
                continue;
            }
            // A snapshot of the candidates before any elimination in this round, shown in the
            // example as the starting grid.
            List before = toList(candidates);
            // Every technique is tried on a copy of this moment, so a technique that is not the
            // first in line still gets an example when it leads straight to a single.
            for (int kind = 0; kind < STEP_KINDS; kind++) {
                // toList copies values, and the candidates are copied in, so each kind works on a
                // fresh copy of this moment: nothing it removes reaches finder or the next kind's
                // trial.
                SudokuHintFinder trial = new SudokuHintFinder(toList(values), puzzle.solution);
                System.arraycopy(candidates, 0, trial.candidates, 0, 81);
                Hint step = step(trial, kind);
                if (step == null) {
                    continue;
                }
                // CLAIMING is filed under POINTING, the only one of the two in the catalog, whose
                // description covers both directions.
                Technique technique = step.technique == Technique.CLAIMING ? Technique.POINTING : step.technique;
                if (found.containsKey(technique)) {
                    continue;
                }
                // The first affected cell that is down to one candidate ties the follow-up single
                // to this step. With no such cell, preferred stays null and findSingle may pick
                // any single; if that finds none, the technique gets no example this round but may
                // get one later.
                Integer preferred = null;
                for (Object cell : step.affectedCells) {
                    if (Integer.bitCount(trial.candidates[((Number) cell).intValue()]) == 1) {
                        preferred = ((Number) cell).intValue();
                        break;
                    }
                }
                CandidateHint follow = trial.findSingle(preferred);
                if (follow != null) {
                    // trial.eliminated is the mask of the digits this step removed;
                    // eliminationExample turns it into a list of digits.
                    found.put(technique, eliminationExample(values, before, step, trial.eliminated, follow));
                }
            }
            Hint step = null;
            for (int kind = 0; kind < STEP_KINDS && step == null; kind++) {
                // Cleared before each try so that the mask reflects only the kind that is finally
                // applied.
                finder.eliminated = 0;
                step = step(finder, kind);
            }
            if (step == null) {
                // Past what the engine explains, as with the Indiciu button: the cell with the
                // fewest candidates gets its digit from the solution, and the walk goes on.
                int best = -1;
                // Strict comparison, so ties go to the lowest index: if cells 4 and 10 both have
                // two candidates, cell 4 is chosen.
                for (int cell = 0; cell < 81; cell++) {
                    if (values[cell] == 0 && (best < 0 || Integer.bitCount(candidates[cell]) < Integer.bitCount(candidates[best]))) {
                        best = cell;
                    }
                }
                // No empty cell is left, so the grid is full and the walk ends.
                if (best < 0) {
                    break;
                }
                place(finder, best, ((Number) puzzle.solution.get(best)).intValue());
            }
        }
        return found;
    }

    /** The eliminations, in the same order as GameState.requestHint tries them. */
    private static Hint step(SudokuHintFinder finder, int kind) {
        // The order of the cases is the priority the real walk uses: the first kind that returns a
        // hint is applied.
        switch (kind) {
            case 0: return finder.findIntersection();
            case 1: return finder.findNakedSubset(2);
            case 2: return finder.findHiddenSubset(2);
            case 3: return finder.findNakedSubset(3);
            case 4: return finder.findHiddenSubset(3);
            case 5: return finder.findFish(2);
            case 6: return finder.findYWing();
            case 7: return finder.findFish(3);
            case 8: return finder.findXyzWing();
            case 9: return finder.findColoring();
            case 10: return SudokuHintFinder.findXyChain(finder);
            default: return finder.findFish(4);
        }
    }

    /** Places a digit in the finder's grid and removes it from the candidates of the peers. */
    static void place(SudokuHintFinder finder, int cell, int digit) {
        // Digit d is bit 1 << d in a candidate mask. Clearing the cell's own mask and that bit in
        // every peer keeps the candidates consistent after a placement.
        finder.values[cell] = digit;
        finder.candidates[cell] = 0;
        for (Object peer : (List) SudokuTables.peers.get(cell)) {
            finder.candidates[((Number) peer).intValue()] &= ~(1 << digit);
        }
    }

    static LessonExample singleExample(int[] values, CandidateHint single) {
        int cell = single.cell;
        int digit = single.digit;
        Set none = Collections.emptySet();
        List steps = new ArrayList();
        if (single.technique == Technique.HIDDEN_SINGLE) {
            // For a hidden single the highlights are taken as one unit. unitIndexOf compares them
            // as a set against the 27 units to find that unit's name.
            Set unit = single.highlights;
            String unitName = Messages.unitName(unitIndexOf(unit));
            // The other empty cells of the unit, which the lesson marks as ruled out for the
            // digit.
            Set others = new LinkedHashSet();
            for (Object other : unit) {
                int index = ((Number) other).intValue();
                if (values[index] == 0 && index != cell) {
                    others.add(other);
                }
            }
            steps.add(step(null, none, none, unit, none, false, false,
                    FlowUtils.format("Uit\u0103-te la %s. Cifra %d \u00eenc\u0103 lipse\u0219te de aici.", unitName, digit)));
            steps.add(step(null, others, single.cells, unit, none, false, false,
                    FlowUtils.format("Cifrele %d colorate v\u0103d celelalte c\u0103su\u021be libere din %s, deci acolo nu poate sta %d.", digit, unitName, digit)));
            steps.add(step(cell, others, single.cells, unit, none, false, true, single.text));
            LessonStep prompt = step(null, none, none, unit, none, false, false,
                    FlowUtils.format("Unde st\u0103 %d \u00een %s? Atinge c\u0103su\u021ba.", digit, unitName));
            // toList copies the grid, so later placements in the walk do not change this example.
            return new LessonExample(toList(values), Collections.emptyList(), Collections.singletonList(digit), digit,
                    new TapCellExercise(cell), steps, prompt);
        }
        Set seen = single.highlights;
        Set filled = new LinkedHashSet();
        // A TreeSet sorts the digits and drops repeats, so a 5 seen in both the row and the box is
        // listed once.
        Set present = new java.util.TreeSet();
        for (Object other : seen) {
            int index = ((Number) other).intValue();
            if (values[index] != 0) {
                filled.add(other);
                present.add(values[index]);
            }
        }
        steps.add(step(cell, none, none, seen, none, false, false,
                FlowUtils.format("C\u0103su\u021ba marcat\u0103 vede r\u00e2ndul, coloana \u0219i p\u0103tratul ei. Cifrele de acolo nu mai pot sta \u00een ea.")));
        steps.add(step(cell, none, filled, seen, none, false, false,
                FlowUtils.format("Acolo sunt deja cifrele %s. Din cifrele de la 1 la 9 lipse\u0219te doar una.", Messages.formatList(new ArrayList(present)))));
        steps.add(step(cell, none, filled, seen, none, false, true, single.text));
        LessonStep prompt = step(cell, none, none, seen, none, false, false,
                FlowUtils.format("Ce cifr\u0103 merge \u00een c\u0103su\u021ba marcat\u0103? Alege-o mai jos."));
        // A naked single is practised by picking its digit; a hidden single is practised by
        // tapping its cell.
        return new LessonExample(toList(values), Collections.emptyList(), Collections.emptyList(), digit,
                new PickDigitExercise(cell, digit), steps, prompt);
    }

    static LessonExample eliminationExample(int[] values, List before, Hint hint, int eliminatedMask, CandidateHint follow) {
        Set none = Collections.emptySet();
        Set empty = new LinkedHashSet();
        for (int cell = 0; cell < 81; cell++) {
            if (values[cell] == 0) {
                empty.add(cell);
            }
        }
        // Every empty cell shows its candidates except the target: in the answer step the target's
        // candidates are left out while its digit is revealed.
        Set rest = new LinkedHashSet(empty);
        rest.remove(follow.cell);
        int cell = follow.cell;
        int digit = follow.digit;
        // Decides both the closing text and the exercise: naked means picking the digit, otherwise
        // tapping the cell in follow's unit.
        boolean naked = follow.technique == Technique.NAKED_SINGLE;
        List steps = new ArrayList();
        steps.add(step(null, none, none, none, empty, false, false,
                FlowUtils.format("Cifrele mici arat\u0103 variantele: ce mai poate sta \u00een fiecare c\u0103su\u021b\u0103 liber\u0103. Caut\u0103 tiparul \u201e%s\u201d.", hint.technique.getLabel())));
        steps.add(step(null, hint.affectedCells, hint.primaryCells, hint.secondaryCells, empty, true, false, hint.explanation));
        steps.add(step(cell, hint.affectedCells, hint.primaryCells, hint.secondaryCells, rest, true, true, naked
                ? FlowUtils.format("A\u0219a, \u00een c\u0103su\u021ba marcat\u0103 r\u0103m\u00e2ne doar %d.", digit)
                : FlowUtils.format("A\u0219a, %d mai are un singur loc: c\u0103su\u021ba marcat\u0103.", digit)));
        LessonStep prompt = naked
                ? step(cell, hint.affectedCells, hint.primaryCells, hint.secondaryCells, empty, true, false,
                        FlowUtils.format("Scoate variantele subliniate. Ce cifr\u0103 r\u0103m\u00e2ne \u00een c\u0103su\u021ba marcat\u0103? Alege-o mai jos."))
                : step(null, hint.affectedCells, hint.primaryCells, hint.secondaryCells, empty, true, false,
                        FlowUtils.format("Scoate variantele subliniate. Unde mai poate sta %d \u00een %s? Atinge c\u0103su\u021ba.", digit,
                                Messages.unitName(unitIndexOf(follow.highlights))));
        // before holds the candidates as they were before the elimination, and digitsOf lists the
        // digits the step removed.
        return new LessonExample(toList(values), before, SudokuTables.digitsOf(eliminatedMask), digit,
                naked ? new PickDigitExercise(cell, digit) : new TapCellExercise(cell), steps, prompt);
    }

    static LessonStep step(Integer target, Set marked, Set focus, Set highlighted, Set candidates, boolean highlightCandidates,
            boolean showAnswer, String text) {
        // Always passes an empty map as the second LessonStep argument, so callers give only the
        // other fields.
        return new LessonStep(target, Collections.emptyMap(), marked, focus, highlighted, candidates, highlightCandidates, showAnswer, text);
    }

    /** The index 0..26 of the unit made of exactly these cells, or -1. */
    static int unitIndexOf(Set cells) {
        // Compared as sets, so the order of the cells does not matter; a subset or mixture of
        // units returns -1. A new set is built for each unit on every call.
        for (int index = 0; index < 27; index++) {
            if (new LinkedHashSet((List) SudokuTables.units.get(index)).equals(cells)) {
                return index;
            }
        }
        return -1;
    }

    static List toList(int[] values) {
        // Boxes the ints into a new list, independent of the array it was copied from.
        List list = new ArrayList(values.length);
        for (int value : values) {
            list.add(Integer.valueOf(value));
        }
        return list;
    }
}

/*
 * Builds lesson boards from three sources. Singles and the theory lessons use a new easy puzzle.
 * Other techniques use a puzzle recorded by TechniqueExamples, remapped by transformed and
 * bandOrder. All random choices come from one shared Random. exampleFor picks the source by lesson
 * kind and gives null when nothing fits. step fills in the LessonStep fields that these lessons
 * never use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Makes the example of a lesson. Each call gives a new one: the first steps and the singles use a
 * freshly generated easy puzzle; the other techniques take a puzzle in which the search of
 * TechniqueExamples met them and show it under a new GridSymmetry (digits relabelled, rows and
 * columns reordered within their bands, maybe transposed), which is still a valid puzzle.
 */
public final class LessonCatalog {
    /**
     * Not seeded, so the chosen cell, the puzzle seeds, the shuffles and the transpose flag all
     * differ from one call to the next.
     */
    private static final Random random = new Random();

    private LessonCatalog() {
    }

    /**
     * Gives null in three cases: no single is found in five puzzles; the technique has no recorded
     * puzzles; or the lesson is not one of the three theory lessons handled below.
     */
    public static LessonExample exampleFor(LessonId lesson) {
        if (lesson instanceof TechniqueLesson) {
            Technique technique = ((TechniqueLesson) lesson).technique;
            if (technique == Technique.NAKED_SINGLE || technique == Technique.HIDDEN_SINGLE) {
                // Each attempt generates a new easy puzzle and searches it again, so up to five
                // puzzles are tried before giving up.
                for (int attempt = 0; attempt < 5; attempt++) {
                    LessonExample example = TechniqueExamples.examplesIn(easyPuzzle()).get(technique);
                    if (example != null) {
                        return example;
                    }
                }
                return null;
            }
            // The recorded puzzles for this technique; one of them is chosen uniformly at random.
            List<Puzzle> puzzles = TechniqueExamples.puzzlesFor(technique);
            if (puzzles.isEmpty()) {
                return null;
            }
            Puzzle puzzle = puzzles.get(random.nextInt(puzzles.size()));
            // If the transformed copy does not yield the technique, the puzzle as recorded is
            // searched instead; the result can still be null.
            LessonExample example = TechniqueExamples.examplesIn(transformed(puzzle)).get(technique);
            if (example == null) {
                example = TechniqueExamples.examplesIn(puzzle).get(technique);
            }
            return example;
        }
        // One easy puzzle is generated before the lesson is checked, so a lesson not matched below
        // still costs one generation before it returns null.
        Puzzle puzzle = easyPuzzle();
        if (lesson == GridLesson.INSTANCE) {
            return gridExample(puzzle);
        }
        if (lesson == StartLesson.INSTANCE) {
            return startExample(puzzle);
        }
        if (lesson == NotesLesson.INSTANCE) {
            return notesExample(puzzle);
        }
        return null;
    }

    private static Puzzle easyPuzzle() {
        // Always passes a seed drawn from the shared Random, with 0 as the third argument, the
        // value HomeScreen.start passes when it has a seed.
        return WindowBounds.generate(Difficulty.EASY, Long.valueOf(random.nextLong()), 0);
    }

    private static Puzzle transformed(Puzzle puzzle) {
        // Ten entries: entry 0 stays 0 and entries 1 to 9 are a shuffle of 1..9. Read as a digit
        // map, this leaves empty cells empty and gives each digit a distinct new digit.
        ArrayList valueMap = new ArrayList();
        valueMap.add(Integer.valueOf(0));
        List digits = new ArrayList();
        for (int digit = 1; digit <= 9; digit++) {
            digits.add(Integer.valueOf(digit));
        }
        Collections.shuffle(digits, random);
        valueMap.addAll(digits);
        // Two independent band orders and a coin flip. The givens and the solution go through the
        // same symmetry, so the solution still fits the givens. The difficulty is kept unchanged.
        GridSymmetry symmetry = new GridSymmetry(valueMap, bandOrder(), bandOrder(), random.nextBoolean());
        return new Puzzle(symmetry.transform(new ArrayList(puzzle.givens)), symmetry.transform(new ArrayList(puzzle.solution)),
                puzzle.difficulty);
    }

    /** A reordering of 0..8 that keeps each band of three together. */
    private static ArrayList bandOrder() {
        List bands = new ArrayList();
        for (int band = 0; band < 3; band++) {
            bands.add(Integer.valueOf(band));
        }
        Collections.shuffle(bands, random);
        ArrayList order = new ArrayList();
        for (Object band : bands) {
            List lines = new ArrayList();
            for (int line = 0; line < 3; line++) {
                lines.add(Integer.valueOf(((Integer) band).intValue() * 3 + line));
            }
            Collections.shuffle(lines, random);
            order.addAll(lines);
        }
        return order;
    }

    /**
     * Always passes false in the slot between the candidate cells and showAnswer, so no step built
     * here underlines candidates, and each step is built through the same helper as the technique
     * lessons.
     */
    private static LessonStep step(Integer target, Set marked, Set focus, Set highlighted, Set candidates, boolean showAnswer, String text) {
        return TechniqueExamples.step(target, marked, focus, highlighted, candidates, false, showAnswer, text);
    }

    private static LessonExample gridExample(Puzzle puzzle) {
        Set none = Collections.emptySet();
        // The cell is uniform over 0..80. Its row is cell / 9 and its column is cell % 9; for cell
        // 40 that is row 4 and column 4.
        int cell = random.nextInt(81);
        Set row = new LinkedHashSet((List) SudokuTables.rows.get(cell / 9));
        Set column = new LinkedHashSet((List) SudokuTables.columns.get(cell % 9));
        Set box = new LinkedHashSet((List) SudokuTables.boxes.get(SudokuTables.boxOf(cell)));
        // A linked set, so cells shared by the row, column and box appear once, in the order they
        // were added.
        Set all = new LinkedHashSet(row);
        all.addAll(column);
        all.addAll(box);
        List steps = new ArrayList();
        steps.add(step(null, none, none, none, none, false,
                FlowUtils.format("Grila are 81 de c\u0103su\u021be: 9 r\u00e2nduri, 9 coloane \u0219i 9 p\u0103trate de 3 pe 3. Unele cifre sunt date de la \u00eenceput.")));
        steps.add(step(null, none, none, row, none, false,
                FlowUtils.format("Acesta e un r\u00e2nd. Pe fiecare r\u00e2nd, cifrele de la 1 la 9 apar o singur\u0103 dat\u0103.")));
        steps.add(step(null, none, none, column, none, false,
                FlowUtils.format("Aceasta e o coloan\u0103. \u0218i aici fiecare cifr\u0103 apare o singur\u0103 dat\u0103.")));
        steps.add(step(null, none, none, box, none, false,
                FlowUtils.format("Acesta e un p\u0103trat. \u0218i \u00een el, fiecare cifr\u0103 de la 1 la 9 apare o singur\u0103 dat\u0103.")));
        steps.add(step(cell, none, none, all, none, false,
                FlowUtils.format("O c\u0103su\u021b\u0103 st\u0103 pe un r\u00e2nd, pe o coloan\u0103 \u0219i \u00eentr-un p\u0103trat. Cifra ei nu se poate repeta \u00een niciunul dintre ele.")));
        // Theory only: the givens as the board, with no candidate masks, no underlined digits,
        // answer 0, no exercise and no practice prompt.
        return new LessonExample(puzzle.givens, Collections.emptyList(), Collections.emptyList(), 0, null, steps, null);
    }

    /**
     * Plays the puzzle with singles until a row, column or box has one empty cell left, and asks
     * for its digit.
     */
    private static LessonExample startExample(Puzzle puzzle) {
        SudokuHintFinder finder = new SudokuHintFinder(puzzle.givens, puzzle.solution);
        int[] values = finder.values;
        // At most 81 rounds. Each round first looks for a unit with exactly one empty cell and, if
        // none exists, places one single and looks again. It gives null if the finder runs out of
        // singles or the rounds run out.
        for (int round = 0; round < 81; round++) {
            for (int index = 0; index < 27; index++) {
                List unit = (List) SudokuTables.units.get(index);
                // The last empty cell met in the unit; when the count ends at 1 it is the only
                // one.
                int emptyCell = -1;
                int emptyCount = 0;
                for (Object cell : unit) {
                    if (values[((Number) cell).intValue()] == 0) {
                        emptyCell = ((Number) cell).intValue();
                        emptyCount++;
                    }
                }
                if (emptyCount == 1) {
                    // The answer digit is read from the solution, not worked out from the unit.
                    return startExample(values, index, emptyCell, ((Number) puzzle.solution.get(emptyCell)).intValue());
                }
            }
            // values was taken from finder.values once before the loop, so the scan above sees
            // placements made through the finder in that array.
            CandidateHint single = finder.findSingle(null);
            if (single == null) {
                break;
            }
            TechniqueExamples.place(finder, single.cell, single.digit);
        }
        return null;
    }

    private static LessonExample startExample(int[] values, int unitIndex, int cell, int digit) {
        Set none = Collections.emptySet();
        // The lesson unit minus the empty cell gives the eight filled cells that the second and
        // third steps focus on.
        Set unit = new LinkedHashSet((List) SudokuTables.units.get(unitIndex));
        Set filled = new LinkedHashSet(unit);
        filled.remove(cell);
        String unitName = Messages.unitName(unitIndex);
        List steps = new ArrayList();
        steps.add(step(null, none, none, unit, none, false,
                FlowUtils.format("\u00cencepe cu zonele aproape pline. \u00cen %s e o singur\u0103 c\u0103su\u021b\u0103 liber\u0103.", unitName)));
        steps.add(step(cell, none, filled, unit, none, false,
                FlowUtils.format("Aici sunt deja opt cifre. Din cifrele de la 1 la 9 lipse\u0219te doar una.")));
        steps.add(step(cell, none, filled, unit, none, true,
                FlowUtils.format("Lipse\u0219te %d, deci %d merge \u00een c\u0103su\u021ba liber\u0103.", digit, digit)));
        // The practice prompt drops the focus cells and asks for the digit. The board is the
        // position reached after the placements above, with the exercise checking the same cell
        // and digit.
        LessonStep prompt = step(cell, none, none, unit, none, false,
                FlowUtils.format("Ce cifr\u0103 lipse\u0219te din %s? Alege-o mai jos.", unitName));
        return new LessonExample(TechniqueExamples.toList(values), Collections.emptyList(), Collections.emptyList(), digit,
                new PickDigitExercise(cell, digit), steps, prompt);
    }

    private static LessonExample notesExample(Puzzle puzzle) {
        SudokuHintFinder finder = new SudokuHintFinder(puzzle.givens, puzzle.solution);
        int cell = -1;
        // Prefers the first cell with exactly two candidates and, failing that, the first with
        // more than two. Cells with zero or one candidate are never chosen. The test on cell stops
        // each loop at its first match.
        for (int index = 0; index < 81 && cell < 0; index++) {
            if (Integer.bitCount(finder.candidates[index]) == 2) {
                cell = index;
            }
        }
        for (int index = 0; index < 81 && cell < 0; index++) {
            if (Integer.bitCount(finder.candidates[index]) > 2) {
                cell = index;
            }
        }
        if (cell < 0) {
            return null;
        }
        Set none = Collections.emptySet();
        Set target = Collections.singleton(cell);
        // The peers are highlighted while the text explains that candidates are the digits absent
        // from them.
        Set seen = new LinkedHashSet((List) SudokuTables.peers.get(cell));
        Set empty = new LinkedHashSet();
        // Every empty cell of the new finder, so the last two steps show candidates across the
        // whole board.
        for (int index = 0; index < 81; index++) {
            if (finder.values[index] == 0) {
                empty.add(index);
            }
        }
        List steps = new ArrayList();
        steps.add(step(cell, none, none, none, target, false,
                FlowUtils.format("Pe grilele grele nu g\u0103se\u0219ti mereu o cifr\u0103 sigur\u0103. Atunci scrie mic, \u00een c\u0103su\u021b\u0103, cifrele care mai pot sta acolo: variantele.")));
        steps.add(step(cell, none, none, seen, target, false,
                FlowUtils.format("Variantele sunt cifrele care nu apar pe r\u00e2ndul, pe coloana \u0219i \u00een p\u0103tratul c\u0103su\u021bei. Aici: %s.",
                        Messages.formatList(SudokuTables.digitsOf(finder.candidates[cell])))));
        steps.add(step(null, none, none, none, empty, false,
                FlowUtils.format("Cu variantele scrise peste tot, se v\u0103d tiparele din tehnicile avansate.")));
        steps.add(step(null, none, none, none, empty, false,
                FlowUtils.format("C\u00e2nd pui o cifr\u0103, \u0219terge-o din variantele c\u0103su\u021belor de pe r\u00e2ndul, coloana \u0219i p\u0103tratul ei. O c\u0103su\u021b\u0103 r\u0103mas\u0103 cu o singur\u0103 variant\u0103 \u00ee\u0219i are cifra.")));
        // The board digits are the givens, since nothing was placed here; the 81 candidate masks
        // come from the finder built on those same givens.
        return new LessonExample(puzzle.givens, TechniqueExamples.toList(finder.candidates), Collections.emptyList(), 0, null, steps,
                null);
    }
}

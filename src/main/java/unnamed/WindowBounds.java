/*
 * Bundles shared layout constants and several helpers behind one kind-tagged class. The many
 * WindowBounds singletons differ only in their kind byte, and methods switch on it. e computes an
 * activity's window bounds with a strategy chosen by kind, while policyEquals and toString act as
 * an equality policy for kinds 24, 26 and 28. The other interface methods return fixed values
 * whatever the kind. Two static helpers stand apart: dailyDifficulty picks a difficulty from
 * today's weekday, and generate builds an 81-cell puzzle. It fills a grid, blanks cells while the
 * solution stays unique and the rating stays within the target, then grades the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WindowBounds implements BoundsHelper, DensityCompatHelper, am, UnspecifiedValues, pp0, LayoutDirectionOwner {
    /**
     * The nine two-axis biases combine -1, 0 and 1 on each axis; the single-axis ones below use
     * the same three values.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    public static final VerticalBiasAlignment TOP_ALIGN = new VerticalBiasAlignment(-1.0f);
    public static final VerticalBiasAlignment CENTER_VERTICAL = new VerticalBiasAlignment(0.0f);
    public static final VerticalBiasAlignment BOTTOM_ALIGN = new VerticalBiasAlignment(1.0f);
    public static final HorizontalBiasAlignment START_ALIGN = new HorizontalBiasAlignment(-1.0f);
    public static final HorizontalBiasAlignment CENTER_HORIZONTAL = new HorizontalBiasAlignment(0.0f);
    public static final HorizontalBiasAlignment END_ALIGN = new HorizontalBiasAlignment(1.0f);
    /**
     * e treats kinds 1 and 2 specially, and its default branch falls back to MAX_INTRINSIC, kind
     * 2, when reflection fails.
     */
    public static final WindowBounds MIN_INTRINSIC = new WindowBounds((byte) 1);
    public static final WindowBounds MAX_INTRINSIC = new WindowBounds((byte) 2);
    public static final WindowBounds FIXED_SIZE = new WindowBounds((byte) 3);
    public static final WindowBounds WRAP_SIZE = new WindowBounds((byte) 4);
    public static final SpacedAlignment WRAP_CONTENT = new SpacedAlignment((byte) 4);
    public static final WindowBounds MAX_SIZE = new WindowBounds((byte) 6);
    public static final ComposeLambda SET_MODIFIER = new ComposeLambda((byte) 5);
    public static final ComposeLambda SET_LOCALS = new ComposeLambda((byte) 6);
    public static final ComposeLambda SET_MEASURE_POLICY = new ComposeLambda((byte) 7);
    public static final ComposeLambda SET_KEY_HASH = new ComposeLambda((byte) 8);
    public static final SpacingMarker SPACING = new SpacingMarker((byte) 14);
    public static final FixedArrangement ARRANGE_START = new FixedArrangement(0);
    public static final FixedArrangement ARRANGE_CENTER = new FixedArrangement(1);
    public static final FixedArrangement ARRANGE_END = new FixedArrangement(2);
    public static final WindowBounds HORIZONTAL_KIND = new WindowBounds((byte) 8);
    public static final WindowBounds VERTICAL_KIND = new WindowBounds((byte) 9);
    public static final WindowBounds WRAP_KIND = new WindowBounds((byte) 11);
    public static final WindowBounds GAP_KIND = new WindowBounds((byte) 12);
    public static final WindowBounds DIVIDER_KIND = new WindowBounds((byte) 13);
    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /**
     * Both scale arguments are 1; b() returns this instance.
     */
    public static final DensityImpl UNIT_SCALE = new DensityImpl(1.0f, 1.0f);
    public static final WindowBounds IGNORE_KIND = new WindowBounds((byte) 14);
    public static final GeometryRect UNSET_RECT = new GeometryRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final WindowBounds INTRINSIC_WIDTH = new WindowBounds((byte) 16);
    public static final WindowBounds LAYOUT_SIZE = new WindowBounds((byte) 18);
    public static final WindowBounds PLACEMENT = new WindowBounds((byte) 19);
    public static final WindowBounds MEASURE_POLICY = new WindowBounds((byte) 20);
    public static final WindowBounds PADDING = new WindowBounds((byte) 21);
    public static final WindowBounds OFFSET = new WindowBounds((byte) 22);
    public static final WindowBounds SCALE = new WindowBounds((byte) 23);
    /**
     * Kinds 24, 26 and 28 are the ones policyEquals and toString single out.
     */
    public static final WindowBounds NEVER_EQUAL = new WindowBounds((byte) 24);
    public static final WindowBounds BOUNDS = new WindowBounds((byte) 25);
    public static final WindowBounds REFERENTIAL_EQUAL = new WindowBounds((byte) 26);
    public static final WindowBounds CONSTRAINTS = new WindowBounds((byte) 27);
    public static final WindowBounds STRUCTURAL_EQUAL = new WindowBounds((byte) 28);
    public static final WindowBounds MODIFIER = new WindowBounds((byte) 29);
    /**
     * Chooses the branch taken in e, policyEquals and toString.
     */
    public final byte kind;

    public WindowBounds(byte b) {
        this.kind = b;
    }

    /**
     * Reads the date in the system default time zone, so the result can change at local midnight.
     * Monday gives EASY, Tuesday and Wednesday MEDIUM, Thursday and Friday HARD, Saturday EXPERT,
     * and Sunday, through the default branch, EXTREME.
     */
    public static Difficulty dailyDifficulty() {
        LocalDate today = LocalDate.now();
        today.getClass();
        DayOfWeek dayOfWeek = today.getDayOfWeek();
        switch (dayOfWeek) {
            case MONDAY:
                return Difficulty.EASY;
            case TUESDAY:
            case WEDNESDAY:
                return Difficulty.MEDIUM;
            case THURSDAY:
            case FRIDAY:
                return Difficulty.HARD;
            case SATURDAY:
                return Difficulty.EXPERT;
            default:
                return Difficulty.EXTREME;
        }
    }

    /**
     * Tries up to attempts grids and returns the first whose rating equals difficulty. EXTREME
     * instead gathers up to six matching grids and keeps the one the grader filled least. If
     * nothing matches, the hardest-rated grid seen is returned.
     */
    public static Puzzle generate(Difficulty difficulty, Long seed, int mask) {
        // Bit 4 of the mask marks the seed argument as omitted.
        Long effectiveSeed = (mask & 4) != 0 ? null : seed;
        difficulty.getClass();
        SeededRandom random;
        // With a seed, one SeededRandom feeds the solver and both shuffles. Without one, the
        // solver gets null and the shuffles use Collections.shuffle.
        if (effectiveSeed != null) {
            random = new SeededRandom();
            random.seed = effectiveSeed.longValue();
        } else {
            random = null;
        }
        ArrayList candidates = new ArrayList();
        Difficulty extreme = Difficulty.EXTREME;
        // EXTREME gets 160 attempts and every other difficulty gets 80.
        int attempts = difficulty == extreme ? 160 : 80;
        Difficulty bestDifficulty = null;
        Puzzle best = null;
        for (int attempt = 0; attempt < attempts; attempt++) {
            // Solving an all-zero grid with randomize set yields a filled grid; its solution is
            // both the answer and the starting clue set.
            Solver solver = new Solver(new int[81]);
            solver.randomize = true;
            solver.random = random;
            solver.solve();
            int[] solution = solver.solution;
            solution.getClass();
            // cells is a copy, so blanking clues leaves solution intact for the Puzzle.
            int[] cells = Arrays.copyOf(solution, solution.length);
            List indices = CollectionUtils.toList(new CellRange(0, 40));
            List shuffledIndices;
            if (random != null) {
                shuffledIndices = CollectionUtils.shuffled(indices, random);
            } else {
                shuffledIndices = CollectionUtils.toMutableList((Iterable) indices);
                Collections.shuffle(shuffledIndices);
            }

            // Each index is paired with its point-symmetric cell.
            ArrayList symmetricPairs = new ArrayList(GameScreens.collectionSizeOrDefault(shuffledIndices, 10));
            Iterator it = shuffledIndices.iterator();
            while (it.hasNext()) {
                int index = ((Number) it.next()).intValue();
                // Index i is paired with 80 - i, its mirror through the centre: 3 pairs with 77,
                // and 40 pairs with itself.
                symmetricPairs.add(new Pair(Integer.valueOf(index), Integer.valueOf(80 - index)));
            }

            Object singlePairs;
            // EASY blanks only mirrored pairs. Other difficulties, after all pairs, also try each
            // cell of SudokuTables.cells on its own.
            if (difficulty == Difficulty.EASY) {
                singlePairs = EmptyLists.EMPTY;
            } else {
                List tableCells = CollectionUtils.toList(SudokuTables.cells);
                List shuffledCells;
                if (random != null) {
                    shuffledCells = CollectionUtils.shuffled(tableCells, random);
                } else {
                    shuffledCells = CollectionUtils.toMutableList((Iterable) tableCells);
                    Collections.shuffle(shuffledCells);
                }
                ArrayList pairs = new ArrayList(GameScreens.collectionSizeOrDefault(shuffledCells, 10));
                Iterator cellIterator = shuffledCells.iterator();
                while (cellIterator.hasNext()) {
                    int index = ((Number) cellIterator.next()).intValue();
                    pairs.add(new Pair(Integer.valueOf(index), Integer.valueOf(index)));
                }
                singlePairs = pairs;
            }
            // Pairs come first and single cells after, so symmetric removals are tried before lone
            // ones.
            ArrayList removals = CollectionUtils.plus(symmetricPairs, (Iterable) singlePairs);
            int removalCount = removals.size();
            int position = 0;
            int clues = 81;
            while (position < removalCount) {
                Pair pair = (Pair) removals.get(position);
                position++;
                int first = ((Number) pair.first).intValue();
                int second = ((Number) pair.second).intValue();
                // Already-blank cells, such as repeats in the single list, are skipped.
                if (cells[first] != 0) {
                    // A lone cell, where first equals second, costs one clue and a pair costs two.
                    int remaining = clues - (first == second ? 1 : 2);
                    int ordinal = difficulty.ordinal();
                    int minClues;
                    // The minimum number of clues depends on the ordinal: 0 keeps at least 36, 1
                    // at least 22, and higher ordinals 17. At ordinal 1 with 23 clues, a pair
                    // would leave 21, so it is not tried.
                    if (ordinal != 0) {
                        minClues = ordinal != 1 ? 17 : 22;
                    } else {
                        minClues = 36;
                    }
                    if (remaining >= minClues) {
                        int firstValue = cells[first];
                        int secondValue = cells[second];
                        cells[first] = 0;
                        cells[second] = 0;
                        // The check solves a copy so cells stays as it is. An invalid grid counts
                        // as zero solutions, and a limit of 2 is enough to tell one solution from
                        // several.
                        Solver checker = new Solver(Arrays.copyOf(cells, cells.length));
                        int solutionCount;
                        if (!checker.valid) {
                            solutionCount = 0;
                        } else {
                            checker.limit = 2;
                            checker.solve();
                            solutionCount = checker.solutionCount;
                        }
                        // A removal stands only if the solution stays unique and, below EXTREME,
                        // the grader's rating does not exceed the target; otherwise the two values
                        // are put back.
                        if (solutionCount == 1 && (difficulty == extreme || new ComposeHolder(cells).solve(difficulty).compareTo(difficulty) <= 0)) {
                            clues = remaining;
                            continue;
                        }
                        cells[first] = firstValue;
                        cells[second] = secondValue;
                    }
                }
            }
            ComposeHolder grader = new ComposeHolder(cells);

            // Grading with EXTREME as the argument gives the final rating; grader.primary is read
            // afterwards to see which empty cells the grader filled.
            Difficulty rated = grader.solve(extreme);
            int[] gradedCells = (int[]) grader.primary;

            Puzzle puzzle = new Puzzle(ArrayHelpers.toList(cells), ArrayHelpers.toList(solution), difficulty);
            // For EXTREME, each grid rated EXTREME becomes a candidate paired with the number of
            // blanks the grader filled; six candidates end the loop early.
            if (rated == difficulty && difficulty == extreme) {
                CellProgression range = new CellRange(0, cells.length - 1);

                // Counts the empty cells that the grader managed to fill.
                int filledByGrader = 0;
                Iterator rangeIterator = range.iterator();
                while (true) {
                    CellIterator progression = (CellIterator) rangeIterator;
                    if (!progression.hasMore) {
                        break;
                    }
                    int next = progression.nextInt();
                    if (cells[next] == 0 && gradedCells[next] != 0 && ++filledByGrader < 0) {
                        GameScreens.throwCountOverflow();
                        throw null;
                    }
                }
                candidates.add(new Pair(puzzle, Integer.valueOf(filledByGrader)));
                if (candidates.size() >= 6) {
                    break;
                }
            } else if (rated == difficulty) {
                return puzzle;
            } else {
                // A mismatch replaces best only if its rating compares strictly above the current
                // best's; otherwise it is dropped.
                if (best != null) {
                    bestDifficulty.getClass();
                    if (rated.compareTo(bestDifficulty) <= 0) {
                        continue;
                    }
                }
                bestDifficulty = rated;
                best = puzzle;
            }
        }
        // Pick the candidate with the fewest cells filled by the grader.
        Iterator candidateIterator = candidates.iterator();
        Object chosen;
        if (!candidateIterator.hasNext()) {
            chosen = null;
        } else {
            chosen = candidateIterator.next();
            if (candidateIterator.hasNext()) {
                int fewest = ((Number) ((Pair) chosen).second).intValue();
                do {
                    Object next = candidateIterator.next();
                    int count = ((Number) ((Pair) next).second).intValue();
                    // The strict comparison keeps the earliest candidate on ties.
                    if (fewest > count) {
                        chosen = next;
                        fewest = count;
                    }
                } while (candidateIterator.hasNext());
            }
        }
        Pair chosenPair = (Pair) chosen;
        // With no candidates, the hardest-rated grid is returned instead.
        if (chosenPair != null) {
            return (Puzzle) chosenPair.first;
        }
        best.getClass();
        return best;
    }

    /**
     * a, b, c and d return fixed values whatever the kind.
     */
    @Override
    public float a() {
        return Float.NaN;
    }

    @Override
    public Density b() {
        return UNIT_SCALE;
    }

    @Override
    public long c() {
        return Color.UNSPECIFIED;
    }

    @Override
    public long d() {
        return 9205357640488583168L;
    }

    /**
     * Kind 1 measures the default display. Kind 2 reads the window configuration by reflection,
     * then corrects for the navigation bar and display cutout. Any other kind reads the
     * configuration's getBounds and falls back to kind 2.
     */
    @Override
    public Rect e(Activity activity) {
        try {
            int kind = this.kind;
            int dimensionPixelSize = 0;
            BoundsHelperCompanion companion = BoundsHelper.COMPANION;
            Rect rect = null;
            Object cutoutValue = null;
            switch (kind) {
                case 1:
                    Rect displayBounds = new Rect();
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    defaultDisplay.getRectSize(displayBounds);
                    // Outside multi-window mode the rect size can exclude the navigation bar. Its
                    // height is added to the bottom when that reaches the real display height, or
                    // else to the right when that reaches the real width. With bottom 2280, a bar
                    // of 120 and a real height of 2400, bottom becomes 2400.
                    if (!activity.isInMultiWindowMode()) {
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        // getIdentifier returns 0 when the dimension is absent, which leaves the
                        // added height at 0.
                        if (identifier > 0) {
                            dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                        }
                        int newBottom = displayBounds.bottom + dimensionPixelSize;
                        if (newBottom == point.y) {
                            displayBounds.bottom = newBottom;
                        } else {
                            int newRight = displayBounds.right + dimensionPixelSize;
                            if (newRight == point.x) {
                                displayBounds.right = newRight;
                            }
                        }
                    }
                    return displayBounds;
                case 2:
                    Rect bounds = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(configuration);
                        // A window outside multi-window mode uses the app bounds, and a
                        // multi-window one uses the window bounds.
                        if (!activity.isInMultiWindowMode()) {
                            Method declaredMethod = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null);
                            Object appBounds = declaredMethod.invoke(windowConfiguration, null);
                            appBounds.getClass();
                            bounds.set((Rect) appBounds);
                        } else {
                            Method declaredMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds", null);
                            Object windowBounds = declaredMethod.invoke(windowConfiguration, null);
                            windowBounds.getClass();
                            bounds.set((Rect) windowBounds);
                        }
                    } catch (Exception ex) {
                        // Reflection failures are logged and the display rect size is used
                        // instead; any other exception propagates.
                        if ((ex instanceof NoSuchFieldException) || (ex instanceof NoSuchMethodException) || (ex instanceof IllegalAccessException) || (ex instanceof InvocationTargetException)) {
                            companion.getClass();
                            Log.w(BoundsHelperCompanion.TAG, ex);
                            activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
                        } else {
                            throw ex;
                        }
                    }
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    Point realSize = new Point();
                    display.getRealSize(realSize);
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                        }
                        int newBottom = bounds.bottom + dimensionPixelSize;
                        if (newBottom == realSize.y) {
                            bounds.bottom = newBottom;
                        } else {
                            int newRight = bounds.right + dimensionPixelSize;
                            if (newRight == realSize.x) {
                                bounds.right = newRight;
                            } else if (bounds.left == dimensionPixelSize) {
                                bounds.left = 0;
                            }
                        }
                    }
                    // Bounds still smaller than the real display may be inset by a cutout, whose
                    // insets are read through the non-public DisplayInfo class.
                    if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                        try {
                            Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                            Constructor<?> declaredConstructor = displayInfoClass.getConstructor(null);
                            declaredConstructor.setAccessible(true);
                            Object displayInfo = declaredConstructor.newInstance(null);
                            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                            getDisplayInfo.setAccessible(true);
                            getDisplayInfo.invoke(display, displayInfo);
                            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                            cutoutField.setAccessible(true);
                            cutoutValue = cutoutField.get(displayInfo);
                        } catch (Exception ex) {
                            if ((ex instanceof ClassNotFoundException) || (ex instanceof NoSuchMethodException) || (ex instanceof NoSuchFieldException) || (ex instanceof IllegalAccessException) || (ex instanceof InvocationTargetException) || (ex instanceof InstantiationException)) {
                                companion.getClass();
                                Log.w(BoundsHelperCompanion.TAG, ex);
                            } else {
                                throw ex;
                            }
                        }
                        // If reflection failed, cutoutValue stays null and no edge is changed.
                        DisplayCutout displayCutout = cutoutValue instanceof DisplayCutout ? (DisplayCutout) cutoutValue : null;
                        if (displayCutout != null) {
                            // Each edge whose gap to the screen edge equals the cutout's safe
                            // inset is pushed out to the screen edge; a top of 80 with a top inset
                            // of 80 becomes 0.
                            if (bounds.left == displayCutout.getSafeInsetLeft()) {
                                bounds.left = 0;
                            }
                            if (realSize.x - bounds.right == displayCutout.getSafeInsetRight()) {
                                bounds.right = displayCutout.getSafeInsetRight() + bounds.right;
                            }
                            if (bounds.top == displayCutout.getSafeInsetTop()) {
                                bounds.top = 0;
                            }
                            if (realSize.y - bounds.bottom == displayCutout.getSafeInsetBottom()) {
                                bounds.bottom = displayCutout.getSafeInsetBottom() + bounds.bottom;
                            }
                        }
                    }
                    return bounds;
                default:
                    Configuration currentConfiguration = activity.getResources().getConfiguration();
                    try {
                        Field configField = Configuration.class.getDeclaredField("windowConfiguration");
                        configField.setAccessible(true);
                        Object windowConfig = configField.get(currentConfiguration);
                        Method getBounds = windowConfig.getClass().getDeclaredMethod("getBounds", null);
                        Object boundsValue = getBounds.invoke(windowConfig, null);
                        boundsValue.getClass();
                        // The copy constructor gives the caller its own Rect rather than the
                        // configuration's object.
                        rect = new Rect((Rect) boundsValue);
                    } catch (Exception ex) {
                        if ((ex instanceof NoSuchFieldException) || (ex instanceof NoSuchMethodException) || (ex instanceof IllegalAccessException) || (ex instanceof InvocationTargetException)) {
                            companion.getClass();
                            Log.w(BoundsHelperCompanion.TAG, ex);
                            // Kind 2's computation serves as the fallback.
                            rect = MAX_INTRINSIC.e(activity);
                        } else {
                            throw ex;
                        }
                    }
                    return rect;
            }
        } catch (Throwable throwable) {
            // Checked exceptions rethrown in the catch blocks reach the caller unchanged through
            // sneakyThrow, so e declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public float f(Context context) {
        // Reads the display density from the context's resources; kind plays no part.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Paddings g() {
        return null;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public Modifier toAlignment(BiasAlignment alignment) {
        // Wraps the bias alignment in a modifier element.
        return new BoxChildDataElement(alignment);
    }

    /**
     * Kind 24 reports every pair as different, even the same object; 26 compares identity; every
     * other kind defers to Checks.areEqual.
     */
    public boolean policyEquals(Object first, Object second) {
        switch (kind) {
            case 24:
                return false;
            case 26:
                return first == second;
            default:
                return Checks.areEqual(first, second);
        }
    }

    @Override
    public String toString() {
        // Kinds other than 24, 26 and 28 use Object's default string.
        switch (kind) {
            case 24:
                return "NeverEqualPolicy";
            case 26:
                return "ReferentialEqualityPolicy";
            case 28:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

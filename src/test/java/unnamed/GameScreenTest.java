/*
 * Plays the game screen of the started app on a known board. solution() builds a fixed valid grid,
 * game() empties chosen cells of it, and open() installs that GameState and opens the game screen.
 * Cells and number keys are located from the first "1" drawn, which is cell 0's given, using dp
 * offsets scaled by display density. Each host() call draws the window, keeps the bitmap in screen
 * for colour checks and saves it as a numbered PNG. The tests then read the GameState directly to
 * confirm what the taps did.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import ro.stratulat.sudoku.MainActivity;
import ro.stratulat.sudoku.StartTest;

/** The game screen as a user plays it: taps on cells, keys and buttons of the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {
    /** A valid solved grid: row r is 1..9 shifted by 3r + r/3. */
    static List<Integer> solution() {
        List<Integer> grid = new ArrayList<>();
        for (int cell = 0; cell < 81; cell++) {
            int row = cell / 9;
            // Row 0 is 1 to 9. Row 1 shifts by 3 and starts at 4. Row 3 shifts by 10, which is 1
            // mod 9, and starts at 2. Box rows are offset by 1, so every row, column and box holds
            // each digit once.
            grid.add((row * 3 + row / 3 + cell % 9) % 9 + 1);
        }
        return grid;
    }

    static GameState game(int... empty) {
        // Givens and solution come from separate calls, so emptying a given leaves the solution
        // list whole.
        List<Integer> givens = solution();
        for (int cell : empty) {
            givens.set(cell, 0);
        }
        return new GameState(new Puzzle(givens, solution(), Difficulty.EASY), null);
    }

    ActivityController<MainActivity> controller;
    MainActivity activity;
    GameState game;
    int shots;
    @org.junit.Rule public org.junit.rules.TestName name = new org.junit.rules.TestName();
    android.graphics.Bitmap screen;

    void open(int... empty) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        game = game(empty);
        activity.app.game = game;
        // The game is set before the screen opens, so the screen opens on this board.
        activity.app.open(AppRoot.GAME);
        settle();
    }

    @org.junit.After
    public void close() {
        controller.pause().stop().destroy();
    }

    static void settle() {
        // Thirty 16 ms frames move the clock 480 ms, half of what StartTest.settle runs.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Draws the window (the host view records the texts it draws) and saves it as target/game-N.png. */
    ComposeHostView host() {
        android.graphics.Bitmap bitmap = StartTest.draw(activity);
        screen = bitmap;
        // The file name uses the first 8 characters of the test method's name, so a shorter name
        // would make substring throw.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/game-" + name.getMethodName().substring(0, 8) + ++shots + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return StartTest.host(activity);
    }

    void tapAt(float x, float y) {
        StartTest.tap(host(), x, y);
        settle();
    }

    void tap(String text) {
        RectF bounds = host().boundsOfText(text);
        // The message is built before the assertion runs, so this line draws and saves a second
        // screenshot.
        assertNotNull(text + " in " + host().visibleTexts(), bounds);
        tapAt(bounds.centerX(), bounds.centerY());
    }

    /** Cell 0 holds the given 1, the first "1" drawn; cells are 30 dp apart. */
    void tapCell(int cell) {
        RectF first = host().boundsOfText("1");
        float size = 30 * activity.getResources().getDisplayMetrics().density;
        // For cell 10, which is column 1 and row 1, the tap lands one cell right and one cell down
        // from cell 0's centre.
        tapAt(first.centerX() + cell % 9 * size, first.centerY() + cell / 9 * size);
    }

    /** The keys sit 6 dp under the 270 dp board, 34 dp apart, centred under it. */
    void tapKey(int digit) {
        RectF first = host().boundsOfText("1");
        float dp = activity.getResources().getDisplayMetrics().density;
        // From cell 0's centre, −15 dp reaches the board's left edge, and +135 dp more reaches its
        // middle, where key 5 sits. Key 1 is 4 × 34 = 136 dp left of that. Vertically, 276 dp
        // covers the board and its gap, and 25 dp more reaches the line the key taps are aimed at.
        tapAt(first.centerX() - 15 * dp + 135 * dp + (digit - 5) * 34 * dp, first.centerY() - 15 * dp + 276 * dp + 25 * dp);
    }

    /** The colour drawn near the top-left corner of the cell. */
    int shade(int cell) {
        RectF first = host().boundsOfText("1");
        float size = 30 * activity.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        host().getLocationInWindow(at);
        // The bitmap covers the whole window, so the host's window offset is added. The point is
        // size/3 up and left of the cell's centre, away from its digit.
        return screen.getPixel((int) (at[0] + first.centerX() - size / 3 + cell % 9 * size),
                (int) (at[1] + first.centerY() - size / 3 + cell / 9 * size));
    }

    /** Whether the cell shows red (the error colour) anywhere. */
    boolean red(int cell) {
        RectF first = host().boundsOfText("1");
        float size = 30 * activity.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        host().getLocationInWindow(at);
        int left = (int) (at[0] + first.centerX() - size / 2 + cell % 9 * size);
        int top = (int) (at[1] + first.centerY() - size / 2 + cell / 9 * size);
        // Scans every pixel of the cell's square, size pixels on each side, in the last drawn
        // screen.
        for (int x = left; x < left + size; x++) {
            for (int y = top; y < top + size; y++) {
                int pixel = screen.getPixel(x, y);
                // Red above 150 with green under 100 counts as the error colour.
                if (android.graphics.Color.red(pixel) > 150 && android.graphics.Color.green(pixel) < 100) {
                    return true;
                }
            }
        }
        return false;
    }

    int value(int cell) {
        return ((Number) game.getValues().get(cell)).intValue();
    }

    @Test
    public void tappedCellAndDigitShowTheDigitAndAWrongOneCountsAMistake() {
        // Two 5s (cells 10 and 25) are empty, so no digit gets used up here.
        open(10, 11, 25);
        tapCell(10);
        tapKey(5);
        assertEquals(5, value(10));
        assertEquals(0, game.mistakes.getInt());
        // Cell 11's solution is 6, because row 1 is shifted by 3 and (3 + 2) mod 9 + 1 = 6, so a 5
        // there is a mistake.
        tapCell(11);
        tapKey(5);
        assertEquals(5, value(11));
        assertEquals(1, game.mistakes.getInt());
        assertTrue(host().visibleTexts().contains("Gre\u0219eli: 1"));
        assertTrue(red(11));
        assertFalse(red(10));
        // Cell 12 is the given 7, so tapping it and then 1 must leave it unchanged.
        tapCell(12);
        tapKey(1);
        assertEquals(solution().get(12).intValue(), value(12));
    }

    @Test
    public void notesShowSmallDigits() {
        open(10);
        tap("Noti\u021be");
        tapCell(10);
        tapKey(3);
        tapKey(7);
        // Notes are a bitmask with bit d for digit d: 8 | 128 = 136.
        assertEquals(1 << 3 | 1 << 7, ((Number) game.getNotes().get(10)).intValue());
        assertEquals(0, value(10));
        // Both notes are drawn in one text that spans more than one line.
        assertTrue(host().visibleTexts().stream().anyMatch(t -> t.contains("3") && t.contains("7") && t.contains("\n")));
    }

    @Test
    public void undoRestoresTheBoard() {
        open(10);
        tapCell(10);
        tapKey(1);
        assertEquals(1, value(10));
        tap("\u00cenapoi");
        // Undo clears the entered 1 and leaves nothing more to undo.
        assertEquals(0, value(10));
        assertTrue(game.getUndoStack().isEmpty());
    }

    @Test
    public void hintShowsItsExplanationMarksItsCellsAndAddsTime() {
        open(10, 20);
        int[] before = {shade(10), shade(20)};
        tap("Indiciu");
        CandidateHint hint = game.getHint();
        assertTrue(host().visibleTexts().contains(hint.technique.getLabel()));
        assertTrue(host().visibleTexts().contains(hint.text));
        assertTrue(hint.cell == 10 || hint.cell == 20);
        // The hinted cell's colour must differ from before the hint; the other empty cell is not
        // checked.
        assertTrue(shade(hint.cell) != before[hint.cell == 10 ? 0 : 1]);
        // The hint must add at least the EASY hint penalty to the elapsed time.
        assertTrue(GameState.computeElapsed(game) >= Difficulty.EASY.hintPenalty());
    }

    @Test
    public void aUsedUpDigitShowsAMessage() {
        // Cell 8 needs row 0's 9 and cell 17 needs a 3, so placing that 9 leaves no 9 still to
        // place.
        open(8, 17);
        tapCell(8);
        tapKey(9);
        assertEquals(0, game.countAvailable(9));
        assertTrue(host().visibleTexts().contains("Toate cifrele 9 sunt la locul lor."));
    }

    @Test
    public void completingARowHighlightsItAndTheLastCellWinsAndStopsTheTimer() {
        // Cell 44 is the only empty cell and the last of row 4, which spans cells 36 to 44. Its
        // digit is (13 + 8) mod 9 + 1 = 4.
        open(44);
        int plain = shade(36);
        tapCell(44);
        tapKey(solution().get(44));
        assertTrue(((java.util.Set) game.highlightedCells.getValue()).contains(36));
        assertTrue(shade(36) != plain);
        assertTrue(game.isWon());
        // Winning clears timerStart, which is how the stopped timer shows in the state.
        assertNull(game.timerStart.getValue());
    }

    @Test
    public void theTimerStopsWhileTheActivityIsPausedAndRunsOnReturn() {
        open(10);
        assertNotNull(game.timerStart.getValue());
        controller.pause();
        // Pausing the activity clears timerStart, and resuming sets it again.
        assertNull(game.timerStart.getValue());
        controller.resume();
        settle();
        assertNotNull(game.timerStart.getValue());
    }

    @Test
    public void backLeavesToHome() {
        open(10);
        activity.onBackPressed();
        settle();
        assertEquals(AppRoot.HOME, activity.app.screen.intValue());
    }

    @Test
    public void startingANewGameOverOneInProgressAsksFirst() {
        open(10);
        activity.app.open(AppRoot.HOME);
        settle();
        // Tapping that label on the home screen while this game is unfinished must first ask for
        // confirmation and keep the old game.
        tap("U\u0219or");
        assertTrue(host().visibleTexts().contains("\u00cencepi un joc nou?"));
        assertEquals(game, activity.app.game);
        tap("\u00cencepe");
        // Confirming replaces the game and opens the game screen.
        assertTrue(game != activity.app.game);
        assertEquals(AppRoot.GAME, activity.app.screen.intValue());
    }
}

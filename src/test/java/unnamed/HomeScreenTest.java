/*
 * Drives MainActivity through the home screen under Robolectric with native graphics. start marks
 * the welcome as done, builds the activity and lets frames run. host draws the window so that
 * texts and their bounds can be looked up. tap and back act as a user would and then settle again.
 * Each test then checks the screen number and the GameState held in activity.app. The continue
 * test first writes a game through a separate AppRoot's saveGame, so the restart reads back
 * exactly what that save wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import ro.stratulat.sudoku.MainActivity;
import ro.stratulat.sudoku.StartTest;

/** The home screen as a user meets it after the first run: new games, the daily challenge, continue, techniques. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    MainActivity activity;

    void start() {
        // Pausing the choreographer with a fixed 16 ms frame delay makes frames advance only when
        // settle idles the looper, so screen changes happen at known points.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Written with the synchronous commit before the activity is built, so the app starts as
        // it would after its first run.
        RuntimeEnvironment.getApplication().getSharedPreferences("sudoku", 0).edit().putBoolean("welcomed", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameScreenTest.settle();
    }

    /** Draws the window, so that the host view records the texts on screen. */
    ComposeHostView host() {
        StartTest.draw(activity);
        return StartTest.host(activity);
    }

    void tap(String text) {
        RectF bounds = host().boundsOfText(text);
        // On failure the message lists every visible text, which shows which screen the tap
        // actually met.
        assertNotNull(text + " in " + host().visibleTexts(), bounds);
        StartTest.tap(host(), bounds.centerX(), bounds.centerY());
        GameScreenTest.settle();
    }

    void back() {
        activity.onBackPressed();
        GameScreenTest.settle();
    }

    @Test
    public void eachLevelOpensANewGameWithAnotherPuzzle() {
        start();
        // In a fresh start with nothing saved, the continue entry that the restore test taps must
        // not be shown.
        assertFalse(host().visibleTexts().contains("Continu\u0103 jocul"));
        tap("U\u0219or");
        assertEquals(AppRoot.GAME, activity.app.screen.intValue());
        GameState easy = activity.app.game;
        assertEquals(Difficulty.EASY, easy.puzzle.difficulty);
        // A free game has no dailyKey; only the daily challenge below sets one.
        assertNull(easy.dailyKey);
        back();
        tap("Greu");
        // With a game already under way, choosing a level takes this second tap before the HARD
        // game opens, while the first level needed only one tap.
        tap("\u00cencepe");
        assertEquals(Difficulty.HARD, activity.app.game.puzzle.difficulty);
        // Different solutions show that the new game got a new puzzle rather than reopening the
        // easy one.
        assertNotEquals(easy.puzzle.solution, activity.app.game.puzzle.solution);
    }

    @Test
    public void dailyChallengeIsTheSamePuzzleAllDay() {
        start();
        tap("Provocarea zilei");
        GameState first = activity.app.game;
        // The key is today's ISO date from LocalDate.now, so reopening the challenge the same day
        // must give the same givens, as checked at the end.
        assertEquals(LocalDate.now().toString(), first.dailyKey);
        assertEquals(WindowBounds.dailyDifficulty(), first.puzzle.difficulty);
        back();
        tap("Provocarea zilei");
        // The daily game from the first visit is still under way, so the same confirming tap is
        // needed here as for a second level.
        tap("\u00cencepe");
        assertEquals(AppRoot.GAME, activity.app.screen.intValue());
        assertEquals(first.puzzle.givens, activity.app.game.puzzle.givens);
    }

    /** A game saved with a digit, a note, a hinted cell and an undo entry comes back after a restart. */
    @Test
    public void continueRestoresTheSavedGame() {
        GameState game = GameScreenTest.game(0, 1, 2);
        // Pushed before any edit, so the single undo entry holds the untouched values, which are
        // later compared with a fresh game(0, 1, 2).
        game.pushUndo();
        List<Integer> values = new ArrayList<>(game.getValues());
        values.set(0, 4);
        game.setValues(values);
        List<Integer> notes = new ArrayList<>(game.getNotes());
        // Mask 1 << 3 | 1 << 8 = 8 + 256 = 264 for cell 1, compared bit for bit after the restore.
        notes.set(1, 1 << 3 | 1 << 8);
        game.setNotes(notes);
        game.hinted.setValue(Collections.singleton(2));
        game.mistakes.setInt(1);
        game.hintsUsed.setInt(2);
        // 65.5 seconds shows as 1:05 on the home screen below: one minute and five seconds, with
        // the half second dropped.
        game.elapsedSeconds = 65.5;
        // A separate AppRoot on the application context saves the game before any activity exists,
        // so start() must load it from storage.
        AppRoot saver = new AppRoot(RuntimeEnvironment.getApplication());
        saver.game = game;
        saver.saveGame();
        start();
        assertTrue(host().visibleTexts().contains("U\u0219or \u00b7 1:05"));
        tap("Continu\u0103 jocul");
        assertEquals(AppRoot.GAME, activity.app.screen.intValue());
        GameState restored = activity.app.game;
        assertEquals(game.puzzle.givens, restored.puzzle.givens);
        assertEquals(game.puzzle.solution, restored.puzzle.solution);
        assertEquals(values, restored.getValues());
        assertEquals(notes, restored.getNotes());
        assertEquals(Collections.singleton(2), restored.hinted.getValue());
        assertEquals(1, restored.getUndoStack().size());
        assertEquals(GameScreenTest.game(0, 1, 2).getValues(), ((Snapshot) restored.getUndoStack().get(0)).values);
        assertEquals(1, restored.mistakes.getInt());
        assertEquals(2, restored.hintsUsed.getInt());
        // The tolerance of 0.01 allows for the double being rounded when stored.
        assertEquals(65.5, restored.elapsedSeconds, 0.01);
        assertFalse(restored.isWon());
    }

    @Test
    public void techniquesOpensTheOverview() {
        start();
        tap("Tehnici");
        assertEquals(AppRoot.TECHNIQUES, activity.app.screen.intValue());
    }
}

/*
 * Holds the shown screen as an IntState that Content reads, so open() recomposes the host into
 * another screen. The constructor binds the "sudoku" preferences and shares them with
 * LessonProgress. It starts on WELCOME or HOME according to the "welcomed" flag and loads any
 * saved game. saveGame and loadGame round-trip a GameState as a JSON string under "game".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's root: the screen shown, the app's preferences, the game in play and the open lesson.
 * Content is the root composable that MainActivity composes into its host view.
 */
public final class AppRoot {
    /**
     * Content treats every value not listed as WELCOME, GAME, TECHNIQUES or LESSON as home.
     */
    public static final int WELCOME = 0;
    public static final int HOME = 1;
    public static final int GAME = 2;
    public static final int TECHNIQUES = 3;
    public static final int LESSON = 4;

    public final SharedPreferences prefs;
    public final IntState screen;
    public GameState game;
    public LessonId lesson;

    public AppRoot(Context context) {
        prefs = context.getSharedPreferences("sudoku", Context.MODE_PRIVATE);
        // This is a static shared reference, so it is set before any lesson progress is read or
        // written.
        LessonProgress.prefs = prefs;
        screen = new IntState(prefs.getBoolean("welcomed", false) ? HOME : WELCOME);
        game = loadGame();
    }

    /** Saves the game in play (GameState.toJson) in the preferences, for continuing it later. */
    public void saveGame() {
        if (game != null) {
            prefs.edit().putString("game", game.toJson().toString()).apply();
        }
    }

    /** Reads the saved game back from the keys of GameState.toJson; null when there is none. */
    public GameState loadGame() {
        String saved = prefs.getString("game", null);
        if (saved == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(saved);
            // Only dailyKey is optional (optString falls back to null). Any other key that is
            // missing throws JSONException, and the whole saved game is dropped as null.
            GameState loaded = new GameState(new Puzzle(ints(json.getJSONArray("givens")), ints(json.getJSONArray("solution")),
                    Difficulty.valueOf(json.getString("difficulty"))), json.optString("dailyKey", null));
            loaded.setValues(ints(json.getJSONArray("values")));
            loaded.setNotes(ints(json.getJSONArray("notes")));
            loaded.hinted.setValue(new LinkedHashSet<>(ints(json.getJSONArray("hinted"))));
            // Each undo entry rebuilds a Snapshot from its short keys: v values, n notes, h hinted
            // cells.
            ArrayList undo = new ArrayList<>();
            JSONArray entries = json.getJSONArray("undo");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                undo.add(new Snapshot(ints(entry.getJSONArray("v")), ints(entry.getJSONArray("n")),
                        new LinkedHashSet<>(ints(entry.getJSONArray("h")))));
            }
            loaded.undoStack.setValue(undo);
            loaded.mistakes.setInt(json.getInt("mistakes"));
            loaded.hintsUsed.setInt(json.getInt("hintsUsed"));
            loaded.elapsedSeconds = json.getDouble("elapsed");
            loaded.won.setValue(json.getBoolean("won"));
            return loaded;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Copies a JSON array into Integer objects. A non-numeric element throws, and loadGame turns
     * that into null.
     */
    private static ArrayList<Integer> ints(JSONArray array) throws JSONException {
        ArrayList<Integer> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getInt(i));
        }
        return list;
    }

    /**
     * Only changes the screen state; game and lesson are left as they are.
     */
    public void open(int target) {
        screen.setInt(target);
    }

    /** The welcome screen's onNext: stores the flag, then shows home. */
    public Object finishWelcome() {
        prefs.edit().putBoolean("welcomed", true).apply();
        open(HOME);
        return Unit.INSTANCE;
    }

    public static void Content(AppRoot app, UiComposer composer, int changed) {
        composer.startRestartGroup(-1186401521);
        // Skips the body when the changed bits say nothing changed and the composer allows
        // skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int shown = app.screen.intValue();
            // The group key is the screen number, so switching screens replaces the subtree
            // instead of reusing its slots.
            composer.startReplaceGroup(shown);
            if (shown == WELCOME) {
                GameScreens.WelcomeScreen(app::finishWelcome, composer, 0);
            } else if (shown == GAME) {
                GameScreen.Content(app, composer, 0);
            } else if (shown == TECHNIQUES) {
                TechniquesScreen.Content(app, composer, 0);
            } else if (shown == LESSON) {
                // Closing a lesson always returns to the techniques list.
                UiHelpers.LessonScreen(app.lesson, () -> {
                    app.open(TECHNIQUES);
                    return Unit.INSTANCE;
                }, composer, 0);
            } else {
                HomeScreen.Content(app, composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is non-null when the body read state. Its block reruns Content with bit 0 of
        // changed set.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                Content(app, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}

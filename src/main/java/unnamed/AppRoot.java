package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's root: the screen shown, the app's preferences, the game in play and the open lesson.
 * Content is the root composable that MainActivity composes into its host view.
 */
public final class AppRoot {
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
        screen = new IntState(prefs.getBoolean("welcomed", false) ? HOME : WELCOME);
    }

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
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int shown = app.screen.intValue();
            composer.startReplaceGroup(shown);
            if (shown == WELCOME) {
                GameScreens.WelcomeScreen(app::finishWelcome, composer, 0);
            } else if (shown == GAME) {
                GameScreen.Content(app, composer, 0);
            } else {
                HomeScreen.Content(app, composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                Content(app, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}

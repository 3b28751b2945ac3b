package unnamed;

import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

/**
 * The lessons learned, by lesson id, kept in the app's preferences under "completed": the
 * techniques overview counts and checks them, a solved practice or a finished theory lesson adds
 * its lesson.
 */
public final class LessonProgress {
    /** The app's preferences; AppRoot sets them when it starts. */
    public static SharedPreferences prefs;

    private LessonProgress() {
    }

    public static Set<String> completed() {
        return new HashSet<>(prefs.getStringSet("completed", new HashSet<>()));
    }

    public static void complete(LessonId lesson) {
        Set<String> done = completed();
        if (done.add(lesson.id)) {
            prefs.edit().putStringSet("completed", done).apply();
        }
    }
}

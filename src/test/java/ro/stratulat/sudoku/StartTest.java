/*
 * Starts MainActivity, settles it and writes a screenshot, then replays the steps given in the tap
 * system property. Each step is recognised by its prefix and applied to the current activity's
 * host view. A settle and a numbered screenshot follow every step. The static helpers for finding
 * the host, settling, tapping, dragging, drawing and reading texts are shared by the other UI
 * tests.
 */
package ro.stratulat.sudoku;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.ComposeHostView;

/**
 * The start command: launches MainActivity, lets the main looper run, saves the screen to
 * target/screen.png and prints its texts. -Dtap="A|@x,y|drag@x1,y1,x2,y2|back|restart" taps each visible text in turn
 * (or the point x,y in screen pixels, or drags from x1,y1 to x2,y2, or presses back, or starts the app again),
 * saving target/screen-1.png, target/screen-2.png, ... after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsAndSavesScreen() throws Exception {
        // Animations ask for frames without end: frames come only as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        File shot = show(activity, "screen.png");
        assertTrue(shot.length() > 0);
        // With no tap property the loop has no steps, and only screen.png is written.
        String taps = System.getProperty("tap", "");
        int n = 0;
        // split takes a regex, so the bar is escaped. For example, "A|back" gives the steps "A"
        // and "back".
        for (String text : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
            if (text.equals("back")) {
                activity.onBackPressed();
            } else if (text.equals("restart")) {
                // The new activity replaces the old one for all later steps; the old one is not
                // destroyed here.
                activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            } else if (text.startsWith("drag@")) {
                // substring(5) drops "drag@", leaving the four coordinates x1,y1,x2,y2.
                String[] p = text.substring(5).split(",");
                drag(host(activity), Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]));
            } else if (text.startsWith("@")) {
                String[] xy = text.substring(1).split(",");
                tap(host(activity), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else {
                ComposeHostView host = host(activity);
                // A text the host has not recorded stops the run with an AssertionError that names
                // it.
                RectF bounds = host.boundsOfText(text);
                if (bounds == null) {
                    throw new AssertionError("not on screen: " + text);
                }
                tap(host, bounds.centerX(), bounds.centerY());
            }
            settle();
            System.out.println("after: " + text);
            // The counter is raised before use, so the first step saves screen-1.png.
            show(activity, "screen-" + ++n + ".png");
        }
    }

    public static ComposeHostView host(MainActivity activity) {
        // The app's content is the first child of the activity's content frame.
        return (ComposeHostView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void settle() {
        // Sixty 16 ms steps move the clock 960 ms, running every frame and message that falls due
        // in that time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 50 ms between down and up lets the main looper run for the same 50 ms the up
        // event's time records.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Presses at x1,y1, moves to x2,y2 over ten frames and releases, as a finger drags. */
    public static void drag(View view, float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The steps are linear from start to end. For a drag of x from 800 to 200, step 5
            // gives 800 + (−600) × 5 / 10 = 500.
            float x = x1 + (x2 - x1) * step / 10;
            float y = y1 + (y2 - y1) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // 176 ms is the ten 16 ms moves plus the final 16 ms idle.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 176, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Draws the window, as the screen would, and returns the picture. */
    public static Bitmap draw(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already have a width
        // and height above zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The texts on screen, after a draw. */
    static java.util.List<String> texts(MainActivity activity) {
        // The host view collects its texts as it draws, so the draw comes first to bring them up
        // to date.
        draw(activity);
        return host(activity).visibleTexts();
    }

    static File show(MainActivity activity, String name) throws Exception {
        Bitmap bitmap = draw(activity);
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
        System.out.println("texts: " + host(activity).visibleTexts());
        return file;
    }
}

/*
 * Drives the first-run welcome pages of a started MainActivity by tapping drawn texts, pressing
 * back and dragging. Each tap first draws the window, so the host view has current text bounds,
 * and settles afterwards. A second start() within one test shows whether finishing the pages was
 * remembered across activities.
 */
package ro.stratulat.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AppRoot;
import unnamed.ComposeHostView;

/** First-run onboarding: the welcome pages, back, skip, swipe, and the stored flag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeTest {
    @Before
    public void frames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume. settle then lets the first
        // screen finish composing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.settle();
        return activity;
    }

    static void tapText(MainActivity activity, String text) {
        StartTest.draw(activity);
        ComposeHostView host = StartTest.host(activity);
        RectF bounds = host.boundsOfText(text);
        assertTrue("not on screen: " + text, bounds != null);
        StartTest.tap(host, bounds.centerX(), bounds.centerY());
        StartTest.settle();
    }

    @Test
    public void pagesBackAndFinishThenHomeOnNextStart() {
        MainActivity activity = start();
        assertTrue(StartTest.texts(activity).contains("Știu să joc, sari peste"));
        // Three taps on the next button move from page 0 to page 3, where the button shows a
        // different label.
        for (int i = 0; i < 3; i++) {
            tapText(activity, "Mai departe");
        }
        assertTrue(StartTest.texts(activity).contains("Hai să jucăm"));
        // Back on the last page brings the next button back.
        activity.onBackPressed();
        StartTest.settle();
        assertTrue(StartTest.texts(activity).contains("Mai departe"));
        tapText(activity, "Mai departe");
        // On page 3 the button calls onNext, which must open the home screen.
        tapText(activity, "Hai să jucăm");
        assertEquals(AppRoot.HOME, activity.app.screen.intValue());
        // A fresh activity goes straight to home, so finishing the pages was stored.
        assertEquals(AppRoot.HOME, start().app.screen.intValue());
    }

    @Test
    public void skipOpensHome() {
        MainActivity activity = start();
        tapText(activity, "Știu să joc, sari peste");
        assertEquals(AppRoot.HOME, activity.app.screen.intValue());
    }

    @Test
    public void swipeLeftTurnsThePage() {
        MainActivity activity = start();
        ComposeHostView host = StartTest.host(activity);
        float y = host.getHeight() / 2f;
        // A right-to-left drag across the middle of the host, from 80% to 20% of its width, must
        // turn to page 1.
        StartTest.drag(host, host.getWidth() * 0.8f, y, host.getWidth() * 0.2f, y);
        StartTest.settle();
        assertTrue(StartTest.texts(activity).contains("O singură dată"));
    }
}

/*
 * Starts the real MainActivity under Robolectric with native graphics and exercises the platform
 * services it hooks into. Screen-reader access goes through the host view's
 * AccessibilityNodeProvider, which is searched depth first for a node by its text. Other tests
 * send back keys, recreate the activity from a saved Bundle and inspect the typeface cache. They
 * also check a mocked content-capture session, emoji spans, the bar appearance and the profile
 * file written on first start.
 */
package ro.stratulat.sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.os.Bundle;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.ViewStructure;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.contentcapture.ContentCaptureSession;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AppRoot;
import unnamed.EmojiGlyphSpan;
import unnamed.EmojiProcessor;
import unnamed.NodeUtils;
import unnamed.TypefaceLoader;
import unnamed.UiHelpers;

/** The platform jobs of the started app: screen readers, saved state, back, fonts, content capture, emoji, system bars, the baseline profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlatformTest {
    @Before
    public void frames() {
        // While paused, the choreographer delivers frames only as the looper clock moves, so
        // running animations cannot keep the looper busy without end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void screenReaderSeesAndClicksTheButton() {
        MainActivity activity = WelcomeTest.start();
        AccessibilityNodeProvider provider = StartTest.host(activity).getAccessibilityNodeProvider();
        // HOST_VIEW_ID asks the provider for the host view's own node, the root of the virtual
        // tree.
        AccessibilityNodeInfo root = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID);
        Integer next = find(provider, root, "Mai departe");
        assertTrue("no node for the button", next != null);
        // The click is performed on the node through the provider, with no touch event, and must
        // report success before the next page's title shows.
        assertTrue(provider.performAction(next, AccessibilityNodeInfo.ACTION_CLICK, null));
        StartTest.settle();
        assertTrue(StartTest.texts(activity).contains("O singură dată"));
    }

    /** The virtual id of the first node below info whose text is text. */
    static Integer find(AccessibilityNodeProvider provider, AccessibilityNodeInfo info, String text) {
        for (int i = 0; i < info.getChildCount(); i++) {
            // The child id is a long whose upper 32 bits hold the virtual descendant id, and the
            // unsigned shift pulls it out.
            int id = (int) (info.getChildId(i) >>> 32);
            AccessibilityNodeInfo child = provider.createAccessibilityNodeInfo(id);
            // The search is preorder: a child whose text matches is returned before its own
            // children are searched. A null text becomes the string "null".
            Integer found = child == null ? null : text.equals(String.valueOf(child.getText())) ? (Integer) id : find(provider, child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void backKeyTurnsThePageBack() {
        MainActivity activity = WelcomeTest.start();
        WelcomeTest.tapText(activity, "Mai departe");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both the down and the up event are sent, as for a real key press, and the result must be
        // the first page again.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartTest.settle();
        assertFalse(StartTest.texts(activity).contains("O singură dată"));
        assertTrue(StartTest.texts(activity).contains("Mai departe"));
    }

    @Test
    public void screenShownSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StartTest.settle();
        controller.get().app.open(AppRoot.TECHNIQUES);
        Bundle saved = new Bundle();
        // saveInstanceState fills the Bundle on the way from pause to stop. The new activity's
        // setup(saved) hands it to its creation.
        controller.pause().saveInstanceState(saved).stop().destroy();
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        assertEquals(AppRoot.TECHNIQUES, recreated.app.screen.intValue());
    }

    @Test
    public void textIsDrawnInTheAppFont() {
        WelcomeTest.start();
        // A cache key naming the bundled font path shows the typeface was loaded from it during
        // start.
        assertTrue(TypefaceLoader.CACHE.snapshot().keySet().stream().anyMatch(key -> key.toString().contains("res/font/app_font.ttf")));
    }

    @Test
    public void contentCaptureHearsOfTextsShownAndGone() {
        // Only create runs here, so the mocked session can be set on the host before the view is
        // shown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ContentCaptureSession session = mock(ContentCaptureSession.class);
        ViewStructure structure = mock(ViewStructure.class);
        // Every virtual structure the host asks for is the same mock, so one verify sees all
        // setText calls.
        when(session.newVirtualViewStructure(any(), anyLong())).thenReturn(structure);
        StartTest.host(controller.get()).setContentCaptureSession(session);
        controller.start().postCreate(null).resume().visible();
        StartTest.settle();
        verify(structure).setText("Mai departe");
        verify(session, never()).notifyViewDisappeared(any());
        WelcomeTest.tapText(controller.get(), "Știu să joc, sari peste");
        // Skipping the welcome pages removes their texts, which must be reported as views
        // disappearing.
        verify(session, atLeastOnce()).notifyViewDisappeared(any());
    }

    @Test
    public void emojiInTextGetsItsGlyphSpan() {
        Spanned shown = (Spanned) EmojiProcessor.process("Bravo \uD83C\uDF89");
        EmojiGlyphSpan[] spans = shown.getSpans(0, shown.length(), EmojiGlyphSpan.class);
        assertEquals(1, spans.length);
        // The span starts right after the six characters of "Bravo ", at the surrogate pair.
        assertEquals(6, shown.getSpanStart(spans[0]));
    }

    @Test
    public void barsAreEdgeToEdgeAndLight() {
        MainActivity activity = WelcomeTest.start();
        WindowInsetsController bars = activity.getWindow().getInsetsController();
        assertNotEquals(0, bars.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Test
    public void firstStartWritesTheProfileForTheDevice() throws Exception {
        MainActivity activity = WelcomeTest.start();
        assertTrue(activity.app.prefs.getBoolean("profileInstalled", false));
        try (InputStream in = new FileInputStream(new File(activity.getFilesDir(), "primary.prof"))) {
            // The file must begin with the four bytes of profileMagic, followed by the four bytes
            // of VERSION_SECTIONED.
            assertArrayEquals(UiHelpers.profileMagic, in.readNBytes(4));
            assertArrayEquals(NodeUtils.VERSION_SECTIONED, in.readNBytes(4));
        }
    }
}

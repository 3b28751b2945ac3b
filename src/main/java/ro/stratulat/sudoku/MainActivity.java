/*
 * Hosts the whole app in one compose host view whose content is AppRoot.Content. onCreate restores
 * the saved state, builds the view and the AppRoot, then reopens the screen that the "app"
 * provider saved. The order matters: the controller is restored before the registry is asked for
 * "app", and app exists before the provider lambda can read app.screen. The lifecycle callbacks
 * mirror each step into the LifecycleHolder, and onPause pauses and saves the game. On the first
 * start the shipped baseline profile is written once, and the result is stored under
 * "profileInstalled".
 */
package ro.stratulat.sudoku;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import unnamed.AppFonts;
import unnamed.AppRoot;
import unnamed.BackDispatcher;
import unnamed.BackDispatcherOwner;
import unnamed.ComposeHolder;
import unnamed.ComposeHostView;
import unnamed.Coroutines;
import unnamed.Function2;
import unnamed.InsetsAnimationListener;
import unnamed.LifecycleHolder;
import unnamed.LifecycleStage;
import unnamed.NodeUtils;
import unnamed.Owner;
import unnamed.ProfileDexEntry;
import unnamed.SavedStateStore;
import unnamed.SuspendInvoker;
import unnamed.UiComposer;
import unnamed.UiHelpers;
import unnamed.Unit;
import unnamed.ViewKeyDispatcher;
import unnamed.JobSupport;

/** The start: hosts the app's screens in one view. */
public class MainActivity extends Activity implements BackDispatcherOwner, Owner {
    /**
     * Created in onCreate. onBackPressed asks it first and only falls back to the Activity's
     * default when it reports the press as unhandled.
     */
    private BackDispatcher backDispatcher;
    /**
     * Walks CREATED, STARTED, RESUMED, then back down: onPause returns to STARTED, onStop to
     * CREATED and onDestroy to DESTROYED.
     */
    private final LifecycleHolder lifecycle = new LifecycleHolder();
    /** The saved-state owner (ComposeHolder kind 20); its secondary is the registry (kind 19). */
    private ComposeHolder savedStateController;
    /**
     * Set in onCreate after setContentView; the lifecycle callbacks and the "app" provider
     * dereference it.
     */
    public AppRoot app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateController = new ComposeHolder(new SavedStateStore(this));
        // Restoring must come before consumeRestoredState below, or the registry has nothing to
        // hand back.
        savedStateController.performRestore(savedInstanceState);
        lifecycle.setState(LifecycleStage.CREATED);
        // getOnBackInvokedDispatcher exists only from API 33, so older devices pass null.
        backDispatcher = new BackDispatcher(Build.VERSION.SDK_INT >= 33 ? getOnBackInvokedDispatcher() : null);
        AppFonts.install(this);
        ComposeHostView host = new ComposeHostView(this);
        host.setTag(0x7f06006a, this);
        if (Build.VERSION.SDK_INT < 30) {
            // From API 30 the platform animates the insets itself.
            InsetsAnimationListener.install(host);
        }
        setContentView(host);
        // The AppRoot constructor already loads any saved game, so app.game can be non-null from
        // the start.
        app = new AppRoot(this);
        ComposeHolder registry = (ComposeHolder) savedStateController.secondary;
        Bundle restored = registry.consumeRestoredState("app");
        if (restored != null) {
            // With a saved screen of LESSON (4), TECHNIQUES (3) opens. GAME (2) with no loaded
            // game opens HOME (1), and any other value opens as saved.
            int screen = restored.getInt("screen");
            // The open lesson and the game live outside the bundle: without them their list or home is shown.
            app.open(screen == AppRoot.LESSON ? AppRoot.TECHNIQUES : screen == AppRoot.GAME && app.game == null ? AppRoot.HOME : screen);
        }
        // Called when doSaveState runs in onSaveInstanceState; only the screen number is kept.
        registry.registerProvider("app", () -> {
            Bundle state = new Bundle();
            state.putInt("screen", app.screen.intValue());
            return state;
        });
        host.setContent((Function2) (composer, changed) -> {
            AppRoot.Content(app, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        // Edge to edge, with light or dark bars as the theme (SuspendInvoker body 6).
        boolean dark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        Coroutines.launch(() -> new JobSupport(null), null, new SuspendInvoker(dark, this, null, (byte) 6), 1);
        // A false result is stored too, but the check only reads true, so a failed install is
        // retried on the next start.
        if (!app.prefs.getBoolean("profileInstalled", false)) {
            app.prefs.edit().putBoolean("profileInstalled", installProfile()).apply();
        }
    }

    /**
     * As the profile installer does at the first start: reads the baseline profile that the app ships
     * (res/raw/baseline_prof) and writes it in the format of this device's Android version to
     * files/primary.prof. Returns whether it was written.
     */
    boolean installProfile() {
        int sdk = Build.VERSION.SDK_INT;
        // The profile format follows the SDK: 31 and up sectioned, 28 to 30 compressed, 27
        // interleaved, 26 legacy padded, 24 and 25 legacy. Below 24 there is none.
        byte[] version = sdk >= 31 ? NodeUtils.VERSION_SECTIONED : sdk >= 28 ? NodeUtils.VERSION_COMPRESSED
                : sdk == 27 ? NodeUtils.VERSION_COMPRESSED_INTERLEAVED : sdk == 26 ? NodeUtils.VERSION_LEGACY_PADDED
                : sdk >= 24 ? NodeUtils.VERSION_LEGACY : null;
        if (version == null) {
            return false;
        }
        try {
            // readProfile reads a file stream: the shipped profile is copied out of the resources first.
            File shipped = new File(getCacheDir(), "baseline.prof");
            try (InputStream in = getResources().openRawResource(R.raw.baseline_prof);
                    FileOutputStream out = new FileOutputStream(shipped)) {
                in.transferTo(out);
            }
            ProfileDexEntry[] entries;
            try (FileInputStream in = new FileInputStream(shipped)) {
                // The first 4 bytes must equal the profile magic. The next 4 are read as the
                // shipped file's version and passed to readProfile.
                byte[] magic = in.readNBytes(4);
                if (!Arrays.equals(magic, UiHelpers.profileMagic)) {
                    return false;
                }
                entries = UiHelpers.readProfile(in, in.readNBytes(4), getApplicationInfo().sourceDir);
            }
            // The body is buffered in memory, so primary.prof is not opened at all when
            // writeProfileMetadata refuses the entries.
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (!UiHelpers.writeProfileMetadata(body, version, entries)) {
                return false;
            }
            // The written file is laid out as the magic, then the target version chosen above,
            // then the body.
            try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "primary.prof"))) {
                out.write(UiHelpers.profileMagic);
                out.write(version);
                body.writeTo(out);
            }
            return true;
        } catch (IOException | IllegalStateException e) {
            Log.w("ProfileInstaller", "profile not installed", e);
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(LifecycleStage.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(LifecycleStage.RESUMED);
        // Resuming only unpauses; the timer is not restarted here.
        if (app.game != null) {
            app.game.setPaused(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycle.setState(LifecycleStage.STARTED);
        // Leaving the screen pauses the game, stops its timer and writes it to the preferences, so
        // progress survives the process ending.
        if (app.game != null) {
            app.game.setPaused(true);
            app.game.stopTimer();
            app.saveGame();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.setState(LifecycleStage.CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.setState(LifecycleStage.DESTROYED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs the registered providers, including the "app" one, into outState.
        savedStateController.doSaveState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Below API 28 the views' unhandled-key listeners get the event first (view tags 0x7f06005f/0x7f060060).
        if (ViewKeyDispatcher.dispatchUnhandledKeyEvent(getWindow().getDecorView(), event)) {
            // A true result means a view's unhandled-key listener consumed the event, so the
            // Activity's own dispatch is skipped.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public LifecycleHolder lifecycle() {
        return lifecycle;
    }

    @Override
    public BackDispatcher backDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        // The dispatcher returns false when no registered callback took the press; then the
        // Activity default runs.
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

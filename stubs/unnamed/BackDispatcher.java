// Stand-in for androidx.activity's OnBackPressedDispatcher: back presses go to the most recently
// added enabled handler. While one is enabled, it is also registered with the platform's
// OnBackInvokedDispatcher (API 33+), so system back gestures reach it.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<BackHandler> handlers = new ArrayList<>();
    private final OnBackInvokedDispatcher platform;
    private final OnBackInvokedCallback platformCallback;
    private boolean platformRegistered;

    /** platform: the activity's getOnBackInvokedDispatcher() on API 33+, else null. */
    public BackDispatcher(OnBackInvokedDispatcher platform) {
        this.platform = platform;
        this.platformCallback = platform == null ? null : this::onBackPressed;
    }

    public void addHandler(BackHandler handler) {
        handlers.add(handler);
        handler.dispatcher = this;
        updatePlatformRegistration();
    }

    public void removeHandler(BackHandler handler) {
        handlers.remove(handler);
        if (handler.dispatcher == this) {
            handler.dispatcher = null;
        }
        updatePlatformRegistration();
    }

    public boolean hasEnabledHandlers() {
        for (BackHandler handler : handlers) {
            if (handler.isEnabled) {
                return true;
            }
        }
        return false;
    }

    /** Returns false when no handler is enabled: the caller then does its default back action. */
    public boolean onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            BackHandler handler = handlers.get(i);
            if (handler.isEnabled) {
                handler.handleBack();
                return true;
            }
        }
        return false;
    }

    void updatePlatformRegistration() {
        if (platform == null) {
            return;
        }
        boolean wanted = hasEnabledHandlers();
        if (wanted && !platformRegistered) {
            platform.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, platformCallback);
            platformRegistered = true;
        } else if (!wanted && platformRegistered) {
            platform.unregisterOnBackInvokedCallback(platformCallback);
            platformRegistered = false;
        }
    }
}

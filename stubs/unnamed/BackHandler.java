// Stand-in for androidx.navigationevent's NavigationEventHandler (an OnBackPressedCallback): when
// enabled, a back press runs onCompleted.
package unnamed;

public final class BackHandler {
    public final BackHandlerInfo info;
    public Object onCompleted;
    public boolean isEnabled = true;
    BackDispatcher dispatcher;

    public BackHandler(BackHandlerInfo info) {
        this.info = info;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        if (dispatcher != null) {
            dispatcher.updatePlatformRegistration();
        }
    }

    public void handleBack() {
        if (onCompleted instanceof Action) {
            ((Action) onCompleted).invoke();
        }
    }
}

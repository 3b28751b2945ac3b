// Stand-in for androidx.activity's edge-to-edge probe view: an invisible child of the decor view that
// applies the bar styles again when the configuration (such as night mode) changes, and keeps the
// bars' sizes that the screens pad by.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsProbeView extends View {
    private final Runnable onConfigurationChanged;

    public InsetsProbeView(Runnable onConfigurationChanged, Context context) {
        super(context);
        this.onConfigurationChanged = onConfigurationChanged;
    }

    /** Keeps the bar sizes for the screens' status/system bar paddings. */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        float density = getResources().getDisplayMetrics().density;
        UiSupport.statusBarTop = insets.getInsets(WindowInsets.Type.statusBars()).top / density;
        UiSupport.navigationBarBottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom / density;
        return insets;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigurationChanged.run();
    }
}

// Stand-in for androidx.activity's EdgeToEdge.enable body: applies the bar styles to the activity's
// window, reading dark mode from the decor view's resources each time it runs.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class InsetsRunnable implements Runnable {
    private final WindowInsetsHelper helper;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final Activity activity;
    private final View decorView;

    public InsetsRunnable(WindowInsetsHelper helper, BarStyle statusBarStyle, BarStyle navigationBarStyle,
            Activity activity, View decorView) {
        this.helper = helper;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.isDark(decorView.getResources());
        boolean navigationBarIsDark = navigationBarStyle.isDark(decorView.getResources());
        helper.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusBarIsDark,
                navigationBarIsDark);
    }
}

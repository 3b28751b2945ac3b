// Stand-in for androidx.activity's EdgeToEdgeApi29: bar contrast is enforced only for auto styles.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsApi29 extends InsetsApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
    }
}

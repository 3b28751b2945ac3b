// Stand-in for androidx.activity's EdgeToEdgeApi35: from API 35 the window is edge-to-edge by
// itself and the bar colours are ignored, so only the icon appearance is set.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsApi35 extends InsetsApi30 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        setAppearance(window, statusBarIsDark, navigationBarIsDark);
    }
}

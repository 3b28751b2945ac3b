// Stand-in for androidx.activity's SystemBarStyle: the night mode it is meant for (1 light, 2 dark,
// 0 auto), how to tell dark mode, and the scrim behind the bar (transparent here).
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

public final class BarStyle {
    public final int nightMode;
    public final ModeCheck detectDarkMode;
    public final int lightScrim = Color.TRANSPARENT;
    public final int darkScrim = Color.TRANSPARENT;

    public BarStyle(int nightMode, ModeCheck detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.isDark(resources);
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}

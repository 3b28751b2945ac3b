// Stand-in for androidx.activity's SystemBarStyle dark-mode detectors ((Resources) -> Boolean):
// tag 10 answers false (light bars), tag 11 true (dark bars), any other tag follows the night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ModeCheck {
    public final byte tag;

    public ModeCheck(byte tag) {
        this.tag = tag;
    }

    public boolean isDark(Resources resources) {
        switch (tag) {
            case 10:
                return false;
            case 11:
                return true;
            default:
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}

// Stand-in for Compose foundation's EdgeEffect helpers on API 31 and later.
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    public static float distance(EdgeEffect edgeEffect) {
        return android.os.Build.VERSION.SDK_INT >= 31 ? edgeEffect.getDistance() : 0.0F;
    }
}

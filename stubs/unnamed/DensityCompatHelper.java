// Stand-in for androidx.window's DensityCompatHelper: the density of a context.
package unnamed;

import android.content.Context;

public interface DensityCompatHelper {
    float f(Context context);
}

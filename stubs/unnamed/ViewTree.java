// Stand-in for androidx.core's viewtree.ViewTree: a view's parent in the view tree (no disjoint
// parents are set in this app).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTree {
    private ViewTree() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}

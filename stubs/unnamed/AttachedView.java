// Stand-in for Compose ui's ViewTreeOwners of an AndroidComposeView: the owner (lifecycle) and the view.
package unnamed;

import android.view.View;

public class AttachedView {
    public final View view;
    private final Owner owner;

    public AttachedView(View view, Owner owner) {
        this.view = view;
        this.owner = owner;
    }

    public Owner owner() {
        return owner;
    }
}

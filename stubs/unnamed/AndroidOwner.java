// Stand-in for Compose ui's AndroidComposeView (the owner View of a UI tree): the members the accessibility
// code reads, and the reflection caches the files keep on it. ComposeHostView is the one implementation.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.lang.reflect.Method;

public abstract class AndroidOwner extends ViewGroup {
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
    public static Method accessibilityIdMethod;

    protected AndroidOwner(Context context) {
        super(context);
    }

    public abstract LayoutNode root();

    public abstract DensityImpl getDensity();

    public SemanticsTree getSemanticsOwner() {
        return new SemanticsTree(root());
    }

    /** The view's tree owners: the lifecycle owner is the Context when it has a lifecycle, else one that is resumed. */
    public static final class ViewContext {
        private final LifecycleHost owner;

        ViewContext(LifecycleHost owner) {
            this.owner = owner;
        }

        public LifecycleHost lifecycleOwner() {
            return owner;
        }
    }

    /** The holder of interop Android views: none are hosted here. */
    public static final class ViewsHandler {
        private final java.util.Map<LayoutNode, android.view.View> layoutNodeToHolder = new java.util.HashMap<>();

        public java.util.Map<LayoutNode, android.view.View> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }
    }

    private ViewContext viewContext;
    private final ViewsHandler viewsHandler = new ViewsHandler();

    public ViewContext getComposeViewContext() {
        if (viewContext == null) {
            if (getContext() instanceof LifecycleHost) {
                viewContext = new ViewContext((LifecycleHost) getContext());
            } else {
                LifecycleHolder lifecycle = new LifecycleHolder();
                lifecycle.setState(LifecycleStage.RESUMED);
                viewContext = new ViewContext(() -> lifecycle);
            }
        }
        return viewContext;
    }

    public ViewsHandler getAndroidViewsHandler$ui() {
        return viewsHandler;
    }

    public Object getFontFamilyResolver() {
        return null;
    }

    private ComposeHolder clipboard;

    /** The clipboard holder: the Context in primary; the system ClipboardManager is cached in secondary on first use. */
    public Object getClipboardManager() {
        if (clipboard == null) {
            clipboard = new ComposeHolder(getContext(), (byte) 27);
        }
        return clipboard;
    }
}

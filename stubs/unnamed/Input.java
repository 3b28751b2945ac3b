// Stand-in for the Compose runtime's Composition (CompositionImpl): a slot table, its root node and its invalid scopes.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

public final class Input implements ScopeOwner {
    final ParentContext parent;
    final UiComposer composer;
    final LinkedHashSet<RestartScope> invalid = new LinkedHashSet<>();
    LocalsMap rootLocals;
    Object content;
    boolean disposed;
    private CoroutineContext effectContext;

    /** A root composition hosted by view: its nodes go under root, frames come from a new recomposer on the main looper. */
    public Input(View view, LayoutNode root) {
        this(new ParentContext(new Pool(view), null, null), root);
        rootLocals = LocalsMap.EMPTY.putValue(AndroidLocals.VIEW, new LocalValueHolder(view))
                .putValue(AndroidLocals.CONTEXT, new LocalValueHolder(view.getContext()));
    }

    /** A subcomposition under parent (from UiComposer.rememberContext()), emitting under root. */
    public Input(ParentContext parent, LayoutNode root) {
        this.parent = parent;
        composer = new UiComposer(this, root);
        rootLocals = parent.locals();
        parent.children.add(this);
    }

    private static final WeakHashMap<LayoutNode, Input> SUBCOMPOSITIONS = new WeakHashMap<>();

    /**
     * SubcomposeLayout: composes content (a Function2 (composer, changed)) now, at measure time, with host's children as its
     * nodes, in a composition made once per host from context (UiComposer.rememberContext() where host was emitted).
     * Its scopes then recompose on frames like the parent's. slotId is kept for the callers' shape: one slot per host.
     */
    public static Input subcompose(LayoutNode host, ParentContext context, Object slotId, Object content) {
        Input sub = SUBCOMPOSITIONS.get(host);
        if (sub == null || sub.disposed) {
            sub = new Input(context, host);
            SUBCOMPOSITIONS.put(host, sub);
        }
        sub.setContent(content);
        return sub;
    }

    /** Adds a root local before the first setContent (the host's density, fonts...). */
    public void provide(LocalKey local, Object value) {
        rootLocals = rootLocals.putValue(local, new LocalValueHolder(value));
    }

    /** Composes content (a Function2 called with the composer and changed flags) now; later changes recompose it on frames. */
    public void setContent(Object content) {
        if (disposed) {
            return;
        }
        this.content = content;
        composer.composeRoot(content);
    }

    @Override
    public void invalidate(RestartScope scope, Object value) {
        if (disposed || scope.group == null || scope.group.disposed) {
            return;
        }
        scope.invalid = true;
        invalid.add(scope);
        parent.recomposer.schedule(this);
    }

    /** A state was written: the scopes that read it recompose on the next frame. */
    public void accept(Object state) {
        if (state instanceof StateValue) {
            ((StateValue) state).invalidateReaders();
        }
    }

    /** The scope launched effects run in: a job of this composition on the main looper, cancelled when it is disposed. */
    CoroutineScope effectScope() {
        if (effectContext == null) {
            effectContext = UiRuntime.newEffectContext();
        }
        CoroutineContext context = effectContext;
        return () -> context;
    }

    public boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Recomposes the scopes invalid now, outermost first; an outer one recomposes the inner ones it reaches. */
    void recomposeInvalid() {
        ArrayList<RestartScope> pending = new ArrayList<>(invalid);
        pending.sort(Comparator.comparingInt(Input::depth));
        for (RestartScope next : pending) {
            if (disposed) {
                return;
            }
            if (!invalid.remove(next)) {
                continue;
            }
            if (next.invalid && next.group != null && !next.group.disposed) {
                composer.recompose(next);
            }
            next.invalid = invalid.contains(next);
        }
    }

    private static int depth(RestartScope scope) {
        int d = 0;
        for (UiComposer.Group g = scope.group; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    /** Leaves the composition: effects are cancelled, nodes removed, no more frames. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        invalid.clear();
        composer.disposeAll();
        if (effectContext != null) {
            ((JobSupport) effectContext.get(JobSupport.KEY)).cancel(null);
        }
        parent.children.remove(this);
        if (parent.composer == null) {
            parent.recomposer.close();
        }
    }
}

// Stand-in for the Compose runtime's CompositionContext: what a (sub)composition takes its locals and frames from.
package unnamed;

import java.util.ArrayList;

public class ParentContext {
    /** The recomposer that gives frames; the composer and group whose locals children see (null at the root). */
    public final Pool recomposer;
    final UiComposer composer;
    final UiComposer.Group group;
    final ArrayList<Input> children = new ArrayList<>();

    ParentContext(Pool recomposer, UiComposer composer, UiComposer.Group group) {
        this.recomposer = recomposer;
        this.composer = composer;
        this.group = group;
    }

    /** The locals in force where this context was remembered. */
    public LocalsMap locals() {
        return composer != null ? composer.localsAt(group) : LocalsMap.EMPTY;
    }

    /** Disposes the compositions made from this context. */
    public void dispose() {
        for (Input child : new ArrayList<>(children)) {
            child.dispose();
        }
        children.clear();
    }
}

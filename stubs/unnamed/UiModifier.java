// Stand-in for Compose ui's Modifier: an ordered chain of elements applied by the layout node
// (layout, draw, pointer and parent-data hooks below).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface UiModifier extends Modifier {
    default UiModifier then(UiModifier next) {
        return combine(this, next);
    }

    static UiModifier combine(Modifier outer, Modifier inner) {
        if (outer == null || outer instanceof ModifierCompanion) {
            return inner == null ? BaseModifier.INSTANCE : (UiModifier) inner;
        }
        if (inner == null || inner instanceof ModifierCompanion) {
            return (UiModifier) outer;
        }
        return new Combined(outer, inner);
    }

    /** The elements of a modifier, outermost first. */
    static List<Object> flatten(Modifier modifier) {
        List<Object> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Modifier modifier, List<Object> out) {
        if (modifier == null || modifier instanceof ModifierCompanion) {
            return;
        }
        if (modifier instanceof Combined) {
            collect(((Combined) modifier).outer, out);
            collect(((Combined) modifier).inner, out);
        } else {
            out.add(modifier);
        }
    }

    /** Two modifiers applied one after the other (CombinedModifier). */
    final class Combined implements UiModifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** An element that measures and places what it wraps (LayoutModifier). */
    interface Layout {
        MeasureResult measure(MeasureScope scope, Measurable inner, long constraints);
    }

    /** An element that draws around what it wraps; drawContent draws the rest. */
    interface Draw {
        void draw(Renderer renderer, Runnable drawContent);
    }

    /** An element that handles touch; the event is in the px of the layout it wraps. Returns true when consumed. */
    interface Pointer {
        boolean onPointer(LayoutNode.Touch touch);
    }

    /** An element that tells the parent's measure policy something (weight, alignment). */
    interface ParentData {
        Object parentData(Object inner);
    }

    /** An element that creates a Modifier.Node kept while the element stays equal in kind. */
    interface NodeElement {
        ModifierChainNode create();

        /** Whether an existing node (made by an element of this kind) can be kept and updated. */
        default boolean accepts(ModifierChainNode node) {
            return false;
        }

        default void update(ModifierChainNode node) {
        }
    }
}

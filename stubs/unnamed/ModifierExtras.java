// Stand-in for Compose foundation's background and clickable modifiers and RectangleShape.
package unnamed;

public final class ModifierExtras {
    public static final ShapeSpec RECTANGLE = new ShapeKind((byte) 2);

    /** Modifier.background(color, shape): fills the shape behind what it wraps. */
    public static final class Background implements UiModifier, UiModifier.Draw {
        public final long color;
        public final Shape shape;

        public Background(long color, Shape shape) {
            this.color = color;
            this.shape = shape == null ? RECTANGLE : shape;
        }

        @Override
        public void draw(Renderer r, Runnable drawContent) {
            shape.createOutline(r.getSize(), r.getLayoutDirection(), r).fill(r.getCanvas(), color, 1f);
            drawContent.run();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Background && ((Background) o).color == color && ((Background) o).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }
    }

    /** Modifier.clickable: runs the action when a press that started inside ends inside and no drag took it. */
    public static final class Clickable implements UiModifier, UiModifier.Pointer, SemanticsOwnerNode {
        public final boolean enabled;
        public final Action onClick;
        private boolean pressed;

        public Clickable(boolean enabled, Action onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public boolean onPointer(LayoutNode.Touch t) {
            if (!enabled) {
                return false;
            }
            switch (t.action) {
                case 0:
                    pressed = t.inside() && !t.consumed;
                    return false;
                // A move only cancels the press when it was consumed, so a finger that slides out
                // and back in still clicks on release. Compose's clickable cancels as soon as the
                // pointer leaves the bounds.
                case 2:
                    if (t.consumed) {
                        pressed = false;
                    }
                    return false;
                case 1:
                    boolean click = pressed && t.inside() && !t.consumed;
                    pressed = false;
                    if (click) {
                        onClick.invoke();
                    }
                    return click;
                default:
                    pressed = false;
                    return false;
            }
        }

        /** A click is offered to accessibility, and the node's texts merge into the clickable one. */
        @Override
        public boolean shouldMergeDescendantSemantics() {
            return true;
        }

        @Override
        public void applySemantics(SemanticsConfigHolder config) {
            // A disabled clickable sets no semantics in this stub. Compose's clickable still
            // offers the click action and marks the node disabled.
            if (enabled) {
                config.set(ActionKeys.onClick, new LabeledAction(null, onClick));
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Clickable && ((Clickable) o).enabled == enabled && ((Clickable) o).onClick == onClick;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick) * 31 + (enabled ? 1 : 0);
        }
    }

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then(new Background(color, shape));
    }

    public static UiModifier onClick(UiModifier modifier, Action onClick) {
        return modifier.then(new Clickable(true, onClick));
    }

    /** clickable$default(interactionSource, indication = null, enabled, onClick): mask bit 4 leaves enabled true. */
    public static UiModifier clickable(UiModifier modifier, Object interactionSource, boolean enabled, Action onClick,
            int mask) {
        // The interaction source is ignored and no indication is drawn in this stub. Compose
        // reports press interactions to the source.
        return modifier.then(new Clickable((mask & 4) != 0 || enabled, onClick));
    }
}

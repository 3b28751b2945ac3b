// Stand-in for Compose foundation's size modifiers under another name (see Sizing).
package unnamed;

public final class SizeModifiers {
    public static final FillElement FILL_WIDTH = FillElement.WIDTH;
    public static final FillElement FILL_MAX_WIDTH = FillElement.WIDTH;
    public static final FillElement FILL_SIZE = FillElement.SIZE;
    public static final FillElement FILL_MAX_SIZE = FillElement.SIZE;

    /** Modifier.aspectRatio(ratio): the largest width/height = ratio size that the constraints allow. */
    public static final class AspectRatio implements UiModifier, UiModifier.Layout {
        public final float ratio;

        /**
         * No ratio > 0 check here; Compose's aspectRatio throws for that.
         */
        public AspectRatio(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable inner, long c) {
            int w = Constraints.maxW(c), h = Constraints.maxH(c);
            if (w != Constraints.INF) {
                h = Math.round(w / ratio);
                if (h > Constraints.maxH(c)) {
                    h = Constraints.maxH(c);
                    w = Math.round(h * ratio);
                }
            } else if (h != Constraints.INF) {
                w = Math.round(h * ratio);
            } else {
                // Both maxima unbounded: this stub sizes from minW even at 0; Compose also tries
                // minH, else passes incoming constraints through.
                w = Constraints.minW(c);
                h = Math.round(w / ratio);
            }
            w = Constraints.constrainW(c, w);
            h = Constraints.constrainH(c, h);
            Placeable p = inner.measure(Constraints.fixed(w, h));
            return scope.layout(p.width, p.height, null, (Drawer.Block) d -> d.place(p, 0, 0));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AspectRatio && ((AspectRatio) o).ratio == ratio;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio);
        }
    }

    /** aspectRatio(1f). */
    public static UiModifier squareAspect(UiModifier modifier) {
        return modifier.then(new AspectRatio(1f));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return Sizing.size(modifier, size);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return Sizing.height(modifier, height);
    }
}

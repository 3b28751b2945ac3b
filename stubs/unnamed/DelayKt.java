// Stand-in for a merged Kotlin file class: foundation's Canvas(modifier, onDraw).
package unnamed;

public final class DelayKt {
    /** Modifier.drawBehind(onDraw): the block gets the Renderer (DrawScope), then the content is drawn. */
    public static final class DrawBehind implements UiModifier, UiModifier.Draw {
        public final Func1 onDraw;

        public DrawBehind(Func1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(Renderer renderer, Runnable drawContent) {
            onDraw.invoke(renderer);
            drawContent.run();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawBehind && ((DrawBehind) o).onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    /** Canvas(modifier, onDraw): a leaf sized by its modifier that draws with onDraw. */
    public static void drawCanvas(UiModifier modifier, Func1 onDraw, UiComposer composer, int changed) {
        LayoutSupport.spacer(composer, modifier.then(new DrawBehind(onDraw)));
    }

}

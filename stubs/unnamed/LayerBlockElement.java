// Stand-in for Compose ui's BlockGraphicsLayerElement (Modifier.graphicsLayer { }): places what it wraps in a
// layer whose properties the block sets on a Layer each time it is drawn.
package unnamed;

public class LayerBlockElement implements UiModifier, UiModifier.Layout {
    public final Func1 block;

    public LayerBlockElement(Func1 block) {
        this.block = block;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long c) {
        Placeable p = inner.measure(c);
        return scope.layout(p.width, p.height, null, (Drawer.Block) d -> p.placeAt(0, 0, block));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerBlockElement && ((LayerBlockElement) o).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}

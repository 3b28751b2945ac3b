// Stand-in for Compose foundation's BorderModifierNodeElement: a stroke of the shape's outline (width in dp) over
// what it wraps.
package unnamed;

public class BorderElement implements UiModifier, UiModifier.Draw {
    public final float width;
    public final SolidColor brush;
    public final Shape shape;

    public BorderElement(float width, SolidColor brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape == null ? ModifierExtras.RECTANGLE : shape;
    }

    @Override
    public void draw(Renderer r, Runnable drawContent) {
        drawContent.run();
        shape.createOutline(r.getSize(), r.getLayoutDirection(), r).stroke(r.getCanvas(), r.toPx(width), brush.color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderElement && ((BorderElement) o).width == width && ((BorderElement) o).brush.equals(brush)
                && ((BorderElement) o).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, brush, shape);
    }
}

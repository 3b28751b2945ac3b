package unnamed;

public final class ShapeKind implements Shape, ShapeSpec, OutlineShape {
    public final byte kind;
    public static final ShapeKind START = new ShapeKind((byte) 0);
    public static final ShapeKind END = new ShapeKind((byte) 1);

    public ShapeKind(byte b) {
        this.kind = b;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection direction, Density density) {
        // size packs the width float bits in its high 32 bits and the height in its low 32 bits.
        // Kind 0 widens the rectangle by density.toPx(30) above and below, kind 1 left and right; any
        // other kind uses size unchanged.
        switch (kind) {
            case 0:
                float verticalExtent = density.toPx(30.0f);
                return new RectangleOutline(new GeometryRect(0.0f, -verticalExtent, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + verticalExtent));
            case 1:
                float horizontalExtent = density.toPx(30.0f);
                return new RectangleOutline(new GeometryRect(-horizontalExtent, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + horizontalExtent, Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                return new RectangleOutline(Rects.fromOffsetAndSize(0L, size));
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has its own name; START and END use Object's toString.
        switch (kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}

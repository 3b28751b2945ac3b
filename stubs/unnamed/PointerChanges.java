// Stand-in for a holder: PointerEvent changedToUpIgnoreConsumed and the cached grid icon
// (a 3 x 3 grid in a 24 x 24 viewport, drawn as the placeholder art of the "grid" card).
package unnamed;

public final class PointerChanges {
    private static VectorIcon grid;

    public static boolean changedToUpIgnoreConsumed(PointerInputChange change) {
        return !change.pressed && change.previousPressed;
    }

    public static VectorIcon gridIcon() {
        if (grid == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.GridOn", false);
            VectorPathBuilder path = new VectorPathBuilder((byte) 18);
            // Nine 5 x 5 squares with 2-unit gaps, from (3, 3) to (21, 21).
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    float x = 3f + col * 6.5f, y = 3f + row * 6.5f;
                    path.moveTo(x, y);
                    path.relativeHorizontalLineTo(5f);
                    path.relativeVerticalLineTo(5f);
                    path.relativeHorizontalLineTo(-5f);
                    path.close();
                }
            }
            ImageVectorBuilder.addPath(builder, path.commands, new SolidColor(Color.BLACK));
            grid = builder.build();
        }
        return grid;
    }
}

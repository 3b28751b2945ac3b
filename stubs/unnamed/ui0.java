// Stand-in for Compose ui's Outline.Rectangle (obfuscated name).
package unnamed;

import android.graphics.Path;

public final class ui0 extends ou {
    public final do0 rect;

    public ui0(do0 rect) {
        super(rectPath(rect));
        this.rect = rect;
    }

    private static Path rectPath(do0 rect) {
        Path path = new Path();
        path.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CW);
        return path;
    }
}

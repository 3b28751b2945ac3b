// Stand-in for Compose foundation's RoundedCornerShape: corners in dp, or in percent of the shorter side.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundedCornerShape implements OutlineShape, ShapeSpec {
    public final float radiusDp;
    public final int percent;

    public RoundedCornerShape(float radiusDp, int percent) {
        this.radiusDp = radiusDp;
        this.percent = percent;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = percent > 0 ? Math.min(width, height) * percent / 100.0F : density.toPx(radiusDp);
        radius = Math.min(radius, Math.min(width, height) / 2.0F);
        Path path = new Path();
        path.addRoundRect(new RectF(0.0F, 0.0F, width, height), radius, radius, Path.Direction.CW);
        // Returns a plain path Outline even at zero radius; Compose returns Outline.Rectangle
        // then, and Outline.Rounded otherwise.
        return new Outline(path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornerShape && ((RoundedCornerShape) other).radiusDp == radiusDp && ((RoundedCornerShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radiusDp) * 31 + percent;
    }
}

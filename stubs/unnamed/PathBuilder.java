// Stand-in for Compose ui's DrawTransform (the draw context's transform, named PathBuilder where TaggedLambda casts it):
// moveTo translates and rotate turns the draw canvas. listeners holds the callbacks of the other merged use.
package unnamed;

import android.graphics.Canvas;

public final class PathBuilder {
    public Canvas canvas;
    public Object listeners;

    public PathBuilder(Canvas canvas) {
        this.canvas = canvas;
    }

    public void moveTo(float x, float y) {
        canvas.translate(x, y);
    }

    /** Rotates by degrees around pivot (packed Offset floats). */
    public void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}

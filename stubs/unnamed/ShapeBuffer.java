// Stand-in for Compose ui's vector PathBuilder (kind 18: value is the list of path commands) merged with a Region holder (kind 26: value is an android.graphics.Region).
package unnamed;

import android.graphics.Region;
import java.util.ArrayList;

public class ShapeBuffer {
    public final byte kind;
    /** Kind 18: ArrayList of float[] commands ({code, args...}); kind 26: a Region. */
    public final Object value;

    public ShapeBuffer(byte kind) {
        this.kind = kind;
        this.value = kind == 26 ? new Region() : new ArrayList<float[]>();
    }

    public ShapeBuffer() {
        this((byte) 18);
    }

    /** Kind 26: sets the region to the rectangle. */
    public void setRect(IntBounds rect) {
        ((Region) value).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    @SuppressWarnings("unchecked")
    private void add(char code, float... args) {
        float[] command = new float[args.length + 1];
        command[0] = code;
        System.arraycopy(args, 0, command, 1, args.length);
        ((ArrayList<float[]>) value).add(command);
    }

    public void moveTo(float x, float y) { add('M', x, y); }
    public void lineTo(float x, float y) { add('L', x, y); }
    public void relativeLineTo(float dx, float dy) { add('l', dx, dy); }
    public void horizontalLineTo(float x) { add('H', x); }
    public void relativeHorizontalLineTo(float dx) { add('h', dx); }
    public void verticalLineTo(float y) { add('V', y); }
    public void relativeVerticalLineTo(float dy) { add('v', dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }
    public void relativeCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('c', x1, y1, x2, y2, x3, y3); }
    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) { add('S', x2, y2, x3, y3); }
    public void relativeReflectiveCurveTo(float x2, float y2, float x3, float y3) { add('s', x2, y2, x3, y3); }
    public void close() { add('Z'); }
}

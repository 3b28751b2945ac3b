// Stand-in for Compose ui's ImageVector: a 24x24 vector icon (paths with fills) drawn as android.graphics.Path.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.ArrayList;

public class ImageVector {
    /**
     * The viewport here is always 24 by 24, while Compose's ImageVector keeps its own viewport
     * width and height for each icon.
     */
    public static final float VIEWPORT = 24.0F;

    public final String name;
    public final ArrayList<EntryListKey> paths;

    public ImageVector(String name, ArrayList<EntryListKey> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** Draws the icon scaled to widthPx x heightPx; a specified tint replaces the fills. */
    public void draw(Canvas canvas, float widthPx, float heightPx, long tint) {
        canvas.save();
        canvas.scale(widthPx / VIEWPORT, heightPx / VIEWPORT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (EntryListKey entry : paths) {
            paint.setColor(ColorValue.argb(ColorValue.isSpecified(tint) ? tint : entry.config.color));
            canvas.drawPath(toPath(entry.entries), paint);
        }
        canvas.restore();
    }

    /** Turns the builder's commands (absolute upper case, relative lower case) into a Path. */
    public static Path toPath(ArrayList commands) {
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
        for (Object item : commands) {
            float[] c = (float[]) item;
            char code = (char) c[0];
            boolean relative = Character.isLowerCase(code);
            float ox = relative ? x : 0, oy = relative ? y : 0;
            boolean curve = false;
            switch (Character.toUpperCase(code)) {
                case 'M':
                    x = ox + c[1]; y = oy + c[2]; startX = x; startY = y;
                    path.moveTo(x, y);
                    break;
                case 'L':
                    x = ox + c[1]; y = oy + c[2];
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + c[1];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = (relative ? y : 0) + c[1];
                    path.lineTo(x, y);
                    break;
                case 'C':
                    path.cubicTo(ox + c[1], oy + c[2], ox + c[3], oy + c[4], ox + c[5], oy + c[6]);
                    controlX = ox + c[3]; controlY = oy + c[4];
                    x = ox + c[5]; y = oy + c[6];
                    curve = true;
                    break;
                case 'S': {
                    float x1 = 2 * x - controlX, y1 = 2 * y - controlY;
                    path.cubicTo(x1, y1, ox + c[1], oy + c[2], ox + c[3], oy + c[4]);
                    controlX = ox + c[1]; controlY = oy + c[2];
                    x = ox + c[3]; y = oy + c[4];
                    curve = true;
                    break;
                }
                // Every command other than M, L, H, V, C and S closes the subpath in this stub,
                // unlike Compose's path parser, which also draws quadratic curves and arcs (Q, T,
                // A).
                default:
                    path.close();
                    x = startX; y = startY;
                    break;
            }
            if (!curve) {
                controlX = x;
                controlY = y;
            }
        }
        return path;
    }
}

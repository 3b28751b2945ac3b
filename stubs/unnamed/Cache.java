// Stand-in for two Compose ui classes sharing one name: the DrawScope's DrawContext (canvas, size and the
// transform in primary) and the async typeface cache (lock, primary LRU results, secondary permanent map).
package unnamed;

import android.graphics.Canvas;

public class Cache {
    public Object lock;
    public Object primary;
    public Object secondary;
    private final Canvas canvas;
    private long size;

    /** The typeface cache. */
    public Cache() {
        this.canvas = null;
        this.lock = new Holder(0);
        this.primary = new ResultCache(16);
        this.secondary = new EntryMap();
    }

    /** A draw context over a canvas; primary is the transform (translate, rotate) of that canvas. */
    public Cache(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.primary = new PathBuilder(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

// Stand-in for Compose animation's Animatable of IntSize used by animateContentSize: width and height animate together.
package unnamed;

public final class SizeAnimation {
    public final AnimatedValue width;
    public final AnimatedValue height;
    public long target;

    public SizeAnimation(long size) {
        this.target = size;
        this.width = new AnimatedValue((int) (size >> 32), null);
        this.height = new AnimatedValue((int) size, null);
    }

    /** The size now (two ints packed). */
    public long value() {
        return (long) Math.round(width.floatValue()) << 32 | Math.round(height.floatValue()) & 0xffffffffL;
    }

    public void animateTo(long size, Object spec) {
        target = size;
        width.animateTo((int) (size >> 32), spec);
        height.animateTo((int) size, spec);
    }

    public boolean isRunning() {
        return width.isRunning() || height.isRunning();
    }
}

// Stand-in for Compose foundation's OffsetNode as its placement reads it: x and y (dp), rtlAware.
package unnamed;

public class Knob {
    public boolean reversed;
    public float start;
    public float end;

    public Knob(float x, float y, boolean reversed) {
        this.start = x;
        this.end = y;
        this.reversed = reversed;
    }
}

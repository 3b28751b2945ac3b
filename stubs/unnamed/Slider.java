// Stand-in for Compose foundation's PaddingNode as its placement reads it: start and top (dp), rtlAware.
package unnamed;

public class Slider {
    public boolean reversed;
    public float start;
    public float end;

    public Slider(float start, float end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}

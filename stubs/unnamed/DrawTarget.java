// Stand-in for Compose ui's DrawScope as a Painter receives it.
package unnamed;

public interface DrawTarget {
    android.graphics.Canvas canvas();
}

// Stand-in for Compose ui's CompositingStrategy: DEFAULT is Auto.
package unnamed;

public final class LayerMode {
    public static final LayerMode DEFAULT = new LayerMode(0);
    public final int value;

    public LayerMode(int value) {
        this.value = value;
    }
}

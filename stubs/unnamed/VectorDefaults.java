// Stand-in for Compose ui's vector defaults: the default path fill type (0 = non-zero winding).
package unnamed;

public final class VectorDefaults {
    public static final int defaultFillType = PathFillTypes.NON_ZERO;
}

// Stand-in for Compose ui's Density under another name (see zl).
package unnamed;

public interface ScreenDensity extends zl {
    default float density() {
        return b();
    }
}

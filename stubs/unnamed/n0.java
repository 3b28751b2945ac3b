// Stand-in for an obfuscated merged singleton (WindowBounds.SPACING, kind 14); nothing reads it.
package unnamed;

public final class n0 {
    public final byte kind;

    public n0(byte kind) {
        this.kind = kind;
    }
}

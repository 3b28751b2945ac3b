// Stand-in for a merged singleton (WindowBounds.SPACING, kind 14); nothing reads it.
package unnamed;

public final class SpacingMarker {
    public final byte kind;

    public SpacingMarker(byte kind) {
        this.kind = kind;
    }
}

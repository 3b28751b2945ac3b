// Stand-in for Compose foundation's Arrangement.spacedBy (see SpacedArrangement).
package unnamed;

public final class SpacedBy extends SpacedArrangement {
    public SpacedBy(float space, boolean rtlMirror, SpacedAlignment alignment) {
        super(space, rtlMirror, alignment);
    }
}

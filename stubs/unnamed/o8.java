// Stand-in for Compose foundation's Arrangement.spacedBy (obfuscated name; see SpacedArrangement).
package unnamed;

public final class o8 extends SpacedArrangement {
    public o8(float space, boolean rtlMirror, l8 alignment) {
        super(space, rtlMirror, alignment);
    }
}

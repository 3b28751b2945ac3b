/*
 * Pairs a SizeAnimation with the packed long size it started from as a value type, so equality,
 * hashing and text all use both fields.
 */
package unnamed;

public final class AnimData
{
    public final SizeAnimation anim;
    public long startSize;

    public AnimData(final SizeAnimation anim, final long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof AnimData)) {
                return false;
            }
            final AnimData animData = (AnimData)o;
            // Animations match by identity, not equals, and sizes are compared through
            // IntSizes.sizesEqual.
            if (this.anim != animData.anim || !IntSizes.sizesEqual(this.startSize, animData.startSize)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the hash of startSize plus 31 times the hash of anim.
        return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final String size = IntSizes.format(this.startSize);
        return "AnimData(anim=" + this.anim + ", startSize=" + size + ")";
    }
}

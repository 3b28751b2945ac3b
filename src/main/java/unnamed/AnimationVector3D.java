/*
 * Holds a mutable three-float vector behind the AnimationVector interface: getComponent and
 * setComponent map indices 0, 1 and 2 to first, second and third, newZero makes a fresh zero
 * vector, reset zeroes this one in place, and equals and hashCode work over all three fields.
 */
package unnamed;

/**
 * {@code AnimationVector3D} class represents vector of three primitive float number.
 *
 * @see [AnimationVector]
 */
public final class AnimationVector3D extends AnimationVector {

    public float first;
    public float second;
    public float third;

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final float getComponent(int index) {
        // Indices outside 0 to 2 read as 0.0 instead of throwing, so getComponent(3) returns 0.0.
        switch (index) {
            case 0:
                return first;
            case 1:
                return second;
            case 2:
                return third;
            default:
                return 0.0F;
        }
    }

    @Override
    public final void setComponent(float value, int index) {
        switch (index) {
            case 0:
                first = value;
                return;
            case 1:
                second = value;
                return;
            case 2:
                third = value;
                return;
            // Out-of-range indices are ignored, leaving all three fields unchanged.
            default:
        }
    }

    @Override
    public final AnimationVector newZero() {
        // Returns a new instance, unlike reset, which clears this one in place.
        return new AnimationVector3D(0f, 0f, 0f);
    }

    @Override
    public final void reset() {
        first = 0f;
        second = 0f;
        third = 0f;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + first + ", v2 = " + second + ", v3 = " + third;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) other;
            if (animationVector3D.first == first
                    && animationVector3D.second == second
                    && animationVector3D.third == third) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int prime = 31;

        // The hash passes first's Float.hashCode times 31 into HashAndPathHelpers.hashFloat
        // together with second, then adds third's Float.hashCode with no further multiply.
        int firstTimes31 = Float.hashCode(this.first) * prime;

        int secondTimes31 = HashAndPathHelpers.hashFloat(this.second, firstTimes31, prime);

        int thirdHash = Float.hashCode(this.third);
        int thirdSum = thirdHash + secondTimes31;

        return thirdSum;
    }

    public AnimationVector3D(float v1, float v2, float v3) {
        first = v1;
        second = v2;
        third = v3;
    }
}

// Stand-in for Compose animation's TwoWayConverter: value to AnimationVector and back.
package unnamed;

public final class VectorConverter {
    public final Func1 convertToVector;
    public final Func1 convertFromVector;
    public final byte tag;

    public VectorConverter(Func1 convertToVector, Func1 convertFromVector, byte tag) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
        this.tag = tag;
    }
}

// Stand-in for Compose animation's VectorConverters lambdas from a vector (merged, by tag): 1 Float, 0 Rect.
package unnamed;

public final class ConverterFnAlt implements Func1 {
    public final byte tag;

    public ConverterFnAlt(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        AnimationVector vector = (AnimationVector) value;
        if (tag == 1) {
            return vector.getComponent(0);
        }
        return new GeometryRect(vector.getComponent(0), vector.getComponent(1), vector.getComponent(2), vector.getComponent(3));
    }
}

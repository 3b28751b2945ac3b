// Stand-in for Compose animation's VectorConverters lambdas (merged, by tag): 14 Float, 15/16 Int, 17/18 Dp,
// 19/20 DpOffset, 21/22 Size, 23/24 Offset, 25/26 IntOffset, 27/28 IntSize (packed longs), 29 Rect to vector.
package unnamed;

public final class ConverterFn implements Func1 {
    public final byte tag;

    public ConverterFn(byte tag) {
        this.tag = tag;
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long packFloats(float a, float b) {
        return (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL;
    }

    private static long packInts(int a, int b) {
        return (long) a << 32 | b & 0xffffffffL;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 14:
            case 17:
                return new AnimationVector.Of(((Number) value).floatValue());
            case 15:
                return new AnimationVector.Of(((Number) value).intValue());
            case 16:
                // Rounds to the nearest int, whereas Compose's Int converter truncates the float
                // with toInt.
                return Math.round(((AnimationVector) value).getComponent(0));
            case 18:
                return ((AnimationVector) value).getComponent(0);
            case 19:
            case 21:
            case 23: {
                long packed = (Long) value;
                return new AnimationVector.Of(high(packed), low(packed));
            }
            case 20:
            case 22:
            case 24: {
                AnimationVector vector = (AnimationVector) value;
                return packFloats(vector.getComponent(0), vector.getComponent(1));
            }
            case 25:
            case 27: {
                long packed = (Long) value;
                return new AnimationVector.Of((int) (packed >> 32), (int) packed);
            }
            case 26:
            case 28: {
                AnimationVector vector = (AnimationVector) value;
                int a = Math.round(vector.getComponent(0));
                int b = Math.round(vector.getComponent(1));
                return packInts(tag == 28 ? Math.max(0, a) : a, tag == 28 ? Math.max(0, b) : b);
            }
            default: {
                GeometryRect rect = (GeometryRect) value;
                return new AnimationVector.Of(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }
}

// Stand-in for Compose animation's AnimationVector: a fixed number of float components (Of holds 1, 2 or 4 of them).
package unnamed;

public abstract class AnimationVector {
    public abstract int getSize();

    public abstract float getComponent(int index);

    public abstract void setComponent(float value, int index);

    public abstract AnimationVector newZero();

    public abstract void reset();

    /** A vector of any size. */
    public static final class Of extends AnimationVector {
        public final float[] values;

        /**
         * Keeps the given array itself, not a copy. Compose instead has fixed vector classes of
         * one to four components.
         */
        public Of(float... values) {
            this.values = values;
        }

        @Override
        public int getSize() {
            return values.length;
        }

        @Override
        public float getComponent(int index) {
            return index >= 0 && index < values.length ? values[index] : 0.0F;
        }

        @Override
        public void setComponent(float value, int index) {
            if (index >= 0 && index < values.length) {
                values[index] = value;
            }
        }

        @Override
        public AnimationVector newZero() {
            return new Of(new float[values.length]);
        }

        @Override
        public void reset() {
            java.util.Arrays.fill(values, 0.0F);
        }
    }
}

// Stand-in for Compose animation's DurationBasedAnimationSpec: a spec with a fixed play time.
package unnamed;

public interface DurationSpec {
    /** Delay plus duration, in milliseconds. */
    long totalMillis();

    /** The value at playTimeMillis (delay included) going from start to end. */
    float valueAt(long playTimeMillis, float start, float end);
}

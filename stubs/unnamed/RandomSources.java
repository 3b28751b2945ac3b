// Stand-in for kotlin.random.Random.Default and kotlin's platform random (ThreadLocalRandom on the JVM).
package unnamed;

import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.Random;

public final class RandomSources {
    /** The default random source, handing on to kotlin.random.Random.Default. */
    public static final RandomSource DEFAULT = new RandomSource() {
        @Override
        public int nextBits(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }

        @Override
        public float nextFloat() {
            return Random.Default.nextFloat();
        }
    };

    public static final RandomSources PLATFORM = new RandomSources();

    private RandomSources() {
    }

    /** The platform random of the calling thread. */
    public java.util.Random current() {
        return ThreadLocalRandom.current();
    }
}

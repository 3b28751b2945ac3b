package unnamed;

/**
 * Deterministic random source for the generator: the same seed gives the same sequence.
 * seed is the whole state and advances with every draw (SplitMix64).
 */
public final class SeededRandom extends kotlin.random.Random {
    public long seed;

    @Override
    public int nextBits(int bitCount) {
        seed += 0x9E3779B97F4A7C15L;
        long z = seed;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z = z ^ (z >>> 31);
        return bitCount == 0 ? 0 : (int) (z >>> (64 - bitCount));
    }
}

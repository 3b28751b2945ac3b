// Stand-in for kotlin.random.Random as the files name it: a source of random numbers (nextFloat, nextBoolean...).
package unnamed;

import kotlin.random.Random;

public abstract class RandomSource extends Random {
}

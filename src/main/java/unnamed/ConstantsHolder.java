/*
 * Copies the default seed from SeedDefaults once, when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final long defaultSeed;

    static {
        int mode = SeedDefaults.mode;
        defaultSeed = SeedDefaults.seed;
    }
}

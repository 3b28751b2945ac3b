package unnamed;

/**
 * Default seed values read by ConstantsHolder when it is initialized.
 */
public final class SeedDefaults {
    public static int mode;
    public static long seed;

    private SeedDefaults() {
    }
}

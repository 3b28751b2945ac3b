// Stand-in for kotlin's TODO() and the throws a compiled `when` and a list index check end in.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class Assertions {
    private Assertions() {
    }

    /** A branch that is not implemented: always throws kotlin.NotImplementedError. */
    public static void notImplemented() {
        throw new NotImplementedError();
    }

    /** A `when` with no matching branch: always throws kotlin.NoWhenBranchMatchedException. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Always throws IndexOutOfBoundsException with the message. */
    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

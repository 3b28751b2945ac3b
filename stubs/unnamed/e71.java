// Stand-in for Compose animation's visibility thresholds by converter (obfuscated name; read only).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class e71 {
    public static final Map a = Collections.emptyMap();
}

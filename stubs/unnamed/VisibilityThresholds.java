// Stand-in for Compose animation's visibility thresholds by converter (read only).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class VisibilityThresholds {
    public static final Map BY_CONVERTER = Collections.emptyMap();
}

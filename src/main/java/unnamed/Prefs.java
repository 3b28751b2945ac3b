package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's settings, by key. Haptic feedback is on.
 */
public final class Prefs
{
    public static final Map<String, Setting> preferences = new LinkedHashMap<>();
    public static final Setting haptics = new Setting("haptics", true);

    private Prefs() {
    }

    /** One on/off setting, registered in preferences under its key. */
    public static final class Setting
    {
        public final String key;
        private final boolean enabled;

        Setting(final String key, final boolean enabled) {
            this.key = key;
            this.enabled = enabled;
            preferences.put(key, this);
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}

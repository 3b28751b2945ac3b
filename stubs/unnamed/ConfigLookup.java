// Stand-in for Compose ui's SemanticsConfiguration.getOrNull extension.
package unnamed;

public final class ConfigLookup {
    private ConfigLookup() {
    }

    public static Object getOrNull(SemanticsConfigHolder config, SemanticsKey key) {
        return config.props.get(key);
    }
}

// Stand-in for the Compose runtime's provider group keys (ComposerKt provider, compositionLocalMap, providerValues).
package unnamed;

public final class GroupKeys {
    public static final GroupKey PROVIDER = new GroupKey("provider");
    public static final GroupKey LOCALS = new GroupKey("compositionLocalMap");
    public static final GroupKey PROVIDER_VALUES = new GroupKey("providerValues");

    private GroupKeys() {
    }
}

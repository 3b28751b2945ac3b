// Stand-in for the keyed effect lambda of the back handler composable: applies the enabled flag.
package unnamed;

public final class EnabledUpdater implements Func1 {
    private final BackHandler handler;
    private final boolean enabled;

    public EnabledUpdater(BackHandler handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        handler.setEnabled(enabled);
        return new Done();
    }
}

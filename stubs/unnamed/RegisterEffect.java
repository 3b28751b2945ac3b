// Stand-in for the DisposableEffect lambda of the back handler composable: registers the handler
// while it is in the composition.
package unnamed;

public final class RegisterEffect implements Func1 {
    private final BackInputBridge input;
    private final BackHandler handler;
    private final byte tag;

    public RegisterEffect(BackInputBridge input, BackHandler handler, byte tag) {
        this.input = input;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        input.register(handler);
        return new Done() {
            @Override
            public void dispose() {
                input.unregister(handler);
            }
        };
    }
}

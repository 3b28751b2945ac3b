// Stand-in for the Compose runtime's DisposableEffectResult: what a disposable effect returns; dispose() runs when it leaves.
package unnamed;

public class Done {
    public void dispose() {
    }
}

// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda kept in the composition with a restart scope of its own.
package unnamed;

import java.util.ArrayList;

public class ComposableBlock implements Function2, TripleFunction, Function4 {
    public final int key;
    public final boolean tracked;
    /** The composable function: a Function2 (composer, changed) or a TripleFunction (receiver, composer, changed). */
    public Object block;
    public RestartScope scope;
    public ArrayList<RestartScope> scopes;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Records the scope composing now, so that a new block invalidates it (UiHelpers.rememberOrUpdate). */
    private void trackRead(UiComposer composer) {
        if (!tracked) {
            return;
        }
        RestartScope current = composer.currentScope();
        if (current == null || current == scope) {
            return;
        }
        if (scope == null || scope.group == null || scope.group.disposed) {
            scope = current;
            return;
        }
        if (scopes == null) {
            scopes = new ArrayList<>();
        }
        if (!scopes.contains(current)) {
            scopes.add(current);
        }
    }

    public Object invoke(UiComposer composer, int changed) {
        composer.startRestartGroup(key);
        trackRead(composer);
        // The changed flags reach the block as given; Compose's ComposableLambdaImpl first ORs in
        // bits for whether this lambda itself changed (composer.changed(this)), a step this stub
        // skips in every invoke.
        Object result = ((Function2) block).invoke(composer, changed);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = (Function2) (c, ignored) -> invoke((UiComposer) c, changed | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((UiComposer) composer, ((Integer) changed).intValue());
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        c.startRestartGroup(key);
        trackRead(c);
        Object result = ((TripleFunction) block).invoke(receiver, c, flags);
        RestartScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = (Function2) (nc, ignored) -> invoke(receiver, nc, flags | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object argument, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        c.startRestartGroup(key);
        trackRead(c);
        Object result = ((Function4) block).invoke(receiver, argument, c, flags);
        RestartScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = (Function2) (nc, ignored) -> invoke(receiver, argument, nc, flags | 1);
        }
        return result;
    }
}

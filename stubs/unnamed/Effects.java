// Stand-in for the Compose runtime's three-key DisposableEffect.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** DisposableEffect(key1, key2, key3, effect): disposed and run again when a key changes. */
    public static void keyedEffect(Object key1, Object key2, Object key3, Func1 effect, UiComposer composer, int changed) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new UiRuntime.DisposableEffectImpl(effect));
        }
    }
}

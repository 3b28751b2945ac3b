// Stand-in for Compose ui's materializeModifier: no composed modifiers here, so the modifier is returned as is.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(UiComposer composer, Modifier modifier) {
        return modifier == null ? BaseModifier.INSTANCE : (UiModifier) modifier;
    }
}

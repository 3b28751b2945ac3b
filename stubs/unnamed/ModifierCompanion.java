// Stand-in for Compose ui's Modifier companion: the empty modifier ModifierCompanion.a (a BaseModifier).
package unnamed;

public interface ModifierCompanion extends UiModifier {
    ModifierCompanion a = BaseModifier.INSTANCE;
}

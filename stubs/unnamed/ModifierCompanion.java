// Stand-in for Compose ui's Modifier companion: the empty modifier EMPTY (a BaseModifier).
package unnamed;

public interface ModifierCompanion extends UiModifier {
    ModifierCompanion EMPTY = BaseModifier.INSTANCE;
}

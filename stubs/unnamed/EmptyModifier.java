// Stand-in for Compose ui's Modifier companion under another name (the one empty modifier; see BaseModifier).
package unnamed;

public interface EmptyModifier extends ModifierCompanion {
    EmptyModifier INSTANCE = BaseModifier.INSTANCE;
}

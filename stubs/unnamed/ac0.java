// Stand-in for Compose ui's Modifier companion (obfuscated name): the empty modifier ac0.a (a BaseModifier).
package unnamed;

public interface ac0 extends UiModifier {
    ac0 a = BaseModifier.INSTANCE;
}

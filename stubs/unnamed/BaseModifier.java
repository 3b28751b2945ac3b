// Stand-in for Compose ui's Modifier companion: the single empty modifier; then(x) is x.
package unnamed;

public final class BaseModifier implements EmptyModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    @Override
    public UiModifier then(UiModifier next) {
        return next;
    }

    @Override
    public Modifier c(Modifier next) {
        return next;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

// Stand-in for Compose animation's ExitTransition.
package unnamed;

public final class ExitSpec extends EnterAnim {
    public ExitSpec(FadeSpec fade, ScaleSpec scale, Func1 slideY) {
        super(fade, scale, slideY);
    }
}

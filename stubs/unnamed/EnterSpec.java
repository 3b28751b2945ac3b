// Stand-in for Compose animation's EnterTransition.
package unnamed;

public final class EnterSpec extends EnterAnim {
    public EnterSpec(FadeSpec fade, ScaleSpec scale, Func1 slideY) {
        super(fade, scale, slideY);
    }
}

// Stand-in for Compose animation's EnterTransition / ExitTransition (TransitionData): fade, scale and vertical slide.
package unnamed;

public class EnterAnim {
    public final FadeSpec fade;
    public final ScaleSpec scale;
    /** Given the content height in px, the vertical offset the content slides from (enter) or to (exit). */
    public final Func1 slideY;
    /** The transition's data: this object (its fade and scale). */
    public final EnterAnim data = this;

    public EnterAnim(FadeSpec fade, ScaleSpec scale, Func1 slideY) {
        this.fade = fade;
        this.scale = scale;
        this.slideY = slideY;
    }

    /** Both transitions together; where both give a part, this one's is kept. */
    public EnterAnim plus(EnterAnim other) {
        FadeSpec f = fade != null ? fade : other.fade;
        ScaleSpec s = scale != null ? scale : other.scale;
        Func1 y = slideY != null ? slideY : other.slideY;
        return this instanceof ExitSpec ? new ExitSpec(f, s, y) : new EnterSpec(f, s, y);
    }
}

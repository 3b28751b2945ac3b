// Stand-in for Compose animation's animateContentSize element: the node's size follows its
// content's size with the spec, on frames.
package unnamed;

public final class ContentSizeAnimation implements UiModifier, UiModifier.Layout {
    public final Object spec;
    public AnimData data;

    public ContentSizeAnimation(Object spec) {
        this.spec = spec;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        Placeable placeable = inner.measure(constraints);
        long measured = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        if (data == null) {
            data = new AnimData(new SizeAnimation(measured), measured);
        } else if (data.anim.target != measured) {
            data.startSize = data.anim.value();
            data.anim.animateTo(measured, spec);
        }
        long size = scope.isLookingAhead() ? measured : data.anim.value();
        int width = Constraints.constrainW(constraints, (int) (size >> 32));
        int height = Constraints.constrainH(constraints, (int) size);
        // Content is placed at 0,0 and not clipped; Compose's animateContentSize clips to the
        // animated size and places content by its alignment.
        return scope.layout(width, height, null, (Func1) placement -> {
            ((Drawer) placement).place(placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }
}

/*
 * Returns a RowPolicy for an arrangement and a vertical alignment, cached per call site across
 * compositions.
 */
package unnamed;

public abstract class ContentSpacers
{
    public static final RowPolicy DEFAULT_SPACER = new RowPolicy(NodeUtils.START_ARRANGEMENT, WindowBounds.TOP_ALIGN);

    public static final RowPolicy rememberSpacer(final HorizontalArrangement arrangement, final VerticalAlign alignment, final UiComposer composer, final int changed) {
        // For the default pair it returns the shared DEFAULT_SPACER inside an empty group, reading
        // no slot.
        if (arrangement.equals(NodeUtils.START_ARRANGEMENT) && alignment.equals(WindowBounds.TOP_ALIGN)) {
            composer.startReplaceGroup(-1073830487);
            composer.end(false);
            return ContentSpacers.DEFAULT_SPACER;
        }
        composer.startReplaceGroup(-1073779616);
        // non-zero when either argument differs from the one seen in the previous composition
        final int invalid = ((changed & 0xE ^ 0x6) > 4 && composer.changed(arrangement) || (changed & 0x6) == 0x4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(alignment)) && (changed & 0x30) != 0x20 ? 0 : 1);
        // With changed 54 (0x36), the arrangement bits give 6^6=0 and 6 is not 4, and the
        // alignment bits give 0x30, not 0x20. So invalid stays 0 without composer.changed, and
        // only an empty slot causes a rebuild.
        Object cached = composer.nextSlot();
        if (invalid != 0 || cached == ComposerConstants.EMPTY) {
            cached = new RowPolicy(arrangement, alignment);
            composer.updateSlot(cached);
        }
        final RowPolicy policy = (RowPolicy)cached;
        composer.end(false);
        return policy;
    }
}

package unnamed;

/**
 * One page of the welcome screen (mode 0), the content of its AnimatedContent: an illustration, a
 * title and a line of text, centred. Page 0 greets with the rotating mark, page 1 shows the board
 * rule, page 2 how a digit is entered, page 3 the controls.
 */
public final class WelcomePage implements Function4
{
    public final byte mode;
    public final Palette colors;

    public WelcomePage(final Palette colors, final byte mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object scope, final Object target, final Object composerValue, final Object changed) {
        final UiComposer composer = (UiComposer) composerValue;
        final int page = ((Number) target).intValue();
        ViewUtils.startNode(composer, Columns.columnPolicy(new SpacedArrangement(16.0F, true, new AlignLambda((byte) 0)),
                UiConstants.centerHorizontally, composer, 54), UiHelpers.paddingSymmetric(Sizing.FILL_WIDTH, 28.0F, 0.0F));
        // Each page has its own group, so a page never reuses another page's slots.
        composer.startReplaceGroup(-1942175200 + page);
        final String title;
        final String text;
        switch (page) {
            case 0: {
                UiHelpers.Spinner(Sizing.size(BaseModifier.INSTANCE, 160.0F), 0L, 0L, composer, 6);
                title = Messages.localize("Bun venit!");
                text = Messages.localize("Completeaz\u0103 tabla cu cifre de la 1 la 9.");
                break;
            }
            case 1: {
                GameScreens.BoardPreview(composer, 0);
                title = Messages.localize("O singur\u0103 dat\u0103");
                text = Messages.localize("Fiecare cifr\u0103 apare o dat\u0103 pe r\u00e2nd, pe coloan\u0103 \u0219i \u00een p\u0103trat.");
                break;
            }
            case 2: {
                GameScreens.CountdownDigits(composer, 0);
                title = Messages.localize("Alege \u0219i scrie");
                text = Messages.localize("Atinge o c\u0103su\u021b\u0103, apoi cifra. Sub cifre vezi c\u00e2te mai lipsesc.");
                break;
            }
            default: {
                GameScreens.MainActionButtons(composer, 0);
                title = Messages.localize("Ajutor la nevoie");
                text = Messages.localize("Noti\u021bele, anularea \u0219i indiciile te ajut\u0103 c\u00e2nd te blochezi.");
                break;
            }
        }
        Widgets.text(title, 22.0F, Weights.BOLD, this.colors.onSurface, null, new TextAlignSpec(3), 0, null, composer, 0, 208);
        Widgets.text(text, 15.0F, Weights.NORMAL, this.colors.mutedText, null, new TextAlignSpec(3), 0, null, composer, 0, 208);
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}

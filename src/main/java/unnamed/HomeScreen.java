package unnamed;

import java.time.LocalDate;

/**
 * The home screen: the game in progress with its mini board, the daily challenge, a new game at
 * each Difficulty, and the techniques.
 */
public final class HomeScreen {
    public static void Content(AppRoot app, UiComposer composer, int changed) {
        composer.startRestartGroup(1484436095);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Palette colors = AppTheme.colors(composer);
            // A won game is over: only one still in play is offered to continue.
            GameState saved = app.game != null && !app.game.isWon() ? app.game : null;
            Object questionValue = composer.rememberedValue();
            if (questionValue == ComposerConstants.EMPTY) {
                questionValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(questionValue);
            }
            StateValue question = (StateValue) questionValue;
            ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.topStart), Sizing.FILL_SIZE);
            Widgets.backdrop(null, composer, 0);
            ViewUtils.startNode(composer, Columns.columnPolicy(new SpacedArrangement(10.0F, true, new AlignLambda((byte) 0)),
                    UiConstants.alignStart, composer, 54), ModifierSupport.padding(UiSupport.systemBarsPadding(Sizing.FILL_SIZE), 20.0F, 12.0F));
            composer.startReplaceGroup(saved != null ? 1484436096 : 1484436097);
            if (saved != null) {
                Card(() -> {
                    app.open(AppRoot.GAME);
                    return Unit.INSTANCE;
                }, colors, composer);
                ViewUtils.startNode(composer, Rows.rowPolicy(new SpacedArrangement(14.0F, true, new AlignLambda((byte) 0)),
                        UiConstants.centerVertically, composer, 54), ModifierSupport.padding(Sizing.FILL_WIDTH, 14.0F, 8.0F));
                ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.center), Sizing.size(BaseModifier.INSTANCE, 48.0F));
                // The mini board: givens, filled and empty cells as tinted squares (TaggedLambda tag 7).
                UiHelpers.ButtonRow(saved, null, composer, 0);
                composer.endGroup(true);
                ViewUtils.startNode(composer, Columns.columnPolicy(UiRuntime.ARRANGE_TOP, UiConstants.alignStart, composer, 0),
                        new WeightModifier(1.0F, true));
                Widgets.text(StateUtils.localized("Continu\u0103 jocul"), 16.0F, Weights.SEMIBOLD, 0L, null, null, 0, null, composer, 0, 248);
                long seconds = (long) GameState.computeElapsed(saved);
                Widgets.text(saved.puzzle.difficulty.label() + String.format(" \u00b7 %d:%02d", seconds / 60, seconds % 60), 14.0F,
                        Weights.NORMAL, colors.muted, null, null, 0, null, composer, 0, 240);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // The daily challenge: the day's level, and a seed from the date, so the puzzle stays the same all day.
            Card(() -> {
                LocalDate today = LocalDate.now();
                return GameScreen.askNewGame(app, question, () -> start(app, WindowBounds.dailyDifficulty(), today.toEpochDay(), today.toString()));
            }, colors, composer);
            GameScreens.HintCard(GameScreens.calendarMonthIcon(), StateUtils.localized("Provocarea zilei"),
                    WindowBounds.dailyDifficulty().label(), false, composer, 0, 8);
            composer.endGroup(true);
            Widgets.text(StateUtils.localized("Joc nou"), 15.0F, Weights.SEMIBOLD, colors.muted, null, null, 0, null, composer, 0, 240);
            composer.startReplaceGroup(1484436098);
            for (Difficulty level : Difficulty.values()) {
                GameScreens.PrimaryButton(level.label(), null, 0L, 0L, 0.0F, 0, false, () -> GameScreen.askNewGame(app, question,
                        () -> start(app, level, null, null)), composer, 0, 62);
            }
            composer.endGroup(false);
            UiUtils.spacer(composer, Fillers.weight());
            GameScreens.OutlineButton(StateUtils.localized("Tehnici"), null, 0L, 0.0F, 0, false, () -> {
                app.open(AppRoot.TECHNIQUES);
                return Unit.INSTANCE;
            }, composer, 0, 62);
            composer.endGroup(true);
            GameScreens.AnimatedBanner((DialogSpec) question.getValue(), () -> {
                question.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                Content(app, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Starts a tappable card (the game screen's hint card form); the caller fills it and ends its group. */
    static void Card(Action onClick, Palette colors, UiComposer composer) {
        ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.center), Widgets.clickable(Extras.background(
                Widgets.clipRounded(Sizing.FILL_WIDTH, 16), colors.surfaceVariant, RoundedShapes.rounded(16.0F)), true, onClick));
    }

    /**
     * Makes a puzzle at the level (the same one for the same seed; a random one without), saves it
     * as the game in play and opens the game screen.
     */
    static Object start(AppRoot app, Difficulty difficulty, Long seed, String dailyKey) {
        app.game = new GameState(WindowBounds.generate(difficulty, seed, seed == null ? 4 : 0), dailyKey);
        app.saveGame();
        app.open(AppRoot.GAME);
        return Unit.INSTANCE;
    }
}

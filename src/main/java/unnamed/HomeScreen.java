package unnamed;

/** The home screen. */
public final class HomeScreen {
    public static void Content(AppRoot app, UiComposer composer, int changed) {
        composer.startRestartGroup(1484436095);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            GameScreens.BackHeader("Sudoku", () -> Unit.INSTANCE, composer, 6);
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
}

/*
 * Builds the playing screen from app.game on each composition and turns taps into changes of that
 * game's state. Content keeps three remembered values (notes flag, message, clock) and a tick
 * effect keyed on the game. It then lays out Header, Board, the hint card or DigitPad, and the
 * button row. Each composable ends in a restart group whose block re-runs it with the same
 * arguments. The taps go through enter and undo, which push or pop snapshots on the game's undo
 * stack and then save the app.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The game screen: time, difficulty and mistakes, the board, the hint card or the digit pad, and
 * the buttons Notițe, Înapoi and Indiciu. It plays app.game and saves it after each move.
 */
public final class GameScreen {
    /**
     * The remembered values are read without keys, in a fixed order, so the composer hands them
     * back by position; adding, removing or reordering a read would swap the notes flag, message
     * and clock.
     */
    public static void Content(AppRoot app, UiComposer composer, int changed) {
        composer.startRestartGroup(-540282951);
        // The second argument is false only when the two low flag bits are exactly 2; the restart
        // block passes changed | 1, whose low bits are 01 or 11, so a restart always runs the
        // body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            GameState game = app.game;
            Palette colors = AppTheme.colors(composer);
            EmptyMarker empty = ComposerConstants.EMPTY;
            Object notesValue = composer.rememberedValue();
            if (notesValue == empty) {
                notesValue = StateUtils.mutableStateOf(false);
                composer.updateRememberedValue(notesValue);
            }
            StateValue notesMode = (StateValue) notesValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            StateValue message = (StateValue) messageValue;
            Object clockValue = composer.rememberedValue();
            if (clockValue == empty) {
                // Created once, from wall time at the first composition, and kept across
                // recompositions.
                clockValue = new Clock(System.currentTimeMillis());
                composer.updateRememberedValue(clockValue);
            }
            Clock clock = (Clock) clockValue;
            boolean gameChanged = composer.changed(game);
            Object tickValue = composer.rememberedValue();
            // A different game (or the first composition) gets a fresh tick body over the same
            // clock, and the effect keyed on game is then started again for it.
            if (gameChanged || tickValue == empty) {
                tickValue = new SuspendInvoker(clock, null, (byte) 3);
                composer.updateRememberedValue(tickValue);
            }
            UiRuntime.launchedEffect((Function2) tickValue, composer, game);
            // pauseCount moves on each pause and resume, so a resume recomposes and restarts the timer.
            if (game.pauseCount.getInt() >= 0 && !game.paused) {
                game.started.setValue(true);
                game.startTimer();
            }
            // The system back handler below uses this; the timer stops before the save and the
            // navigation home.
            Action back = () -> {
                game.stopTimer();
                app.saveGame();
                app.open(AppRoot.HOME);
                return Unit.INSTANCE;
            };
            GameScreens.NavigationBackHandler(true, back, composer, 0, 0);
            ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.topStart), Sizing.FILL_SIZE);
            Widgets.backdrop(null, composer, 0);
            ViewUtils.startNode(composer, Columns.columnPolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 0)),
                    UiConstants.centerHorizontally, composer, 54), UiHelpers.padding(UiSupport.systemBarsPadding(Sizing.FILL_SIZE), 8.0F));
            Header(game, clock, colors, composer, 0);
            Board(game, colors, composer);
            CandidateHint hint = game.getHint();
            // Each branch has its own group key, so switching between the hint card and the pad
            // never reuses the other branch's slots.
            composer.startReplaceGroup(hint != null ? 1796101 : 1796102);
            if (hint != null) {
                // The hint card takes the pad's place; a tap on it closes it.
                Action close = () -> {
                    game.hint.setValue(null);
                    return Unit.INSTANCE;
                };
                ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.center), Widgets.clickable(Extras.background(
                        Widgets.clipRounded(Sizing.FILL_WIDTH, 16), colors.surfaceVariant, RoundedShapes.rounded(16.0F)), true, close));
                // The last flag is true only when the hint's technique is MISTAKE.
                GameScreens.HintCard(ComposeOps.hintIcon(), hint.technique.getLabel(), hint.text, hint.technique == Technique.MISTAKE,
                        composer, 0, 0);
                composer.endGroup(true);
            } else {
                DigitPad(app, notesMode, message, colors, composer);
            }
            composer.endGroup(false);
            ViewUtils.startNode(composer, Rows.rowPolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 0)),
                    UiConstants.centerVertically, composer, 54), Sizing.FILL_WIDTH);
            Action toggleNotes = () -> {
                notesMode.setValue(!(Boolean) notesMode.getValue());
                return Unit.INSTANCE;
            };
            // Notes mode shows a filled button and normal mode an outlined one; both toggle the
            // same flag.
            if ((Boolean) notesMode.getValue()) {
                GameScreens.PrimaryButton(StateUtils.localized("Noti\u021be"), new WeightModifier(1.0F, true), 0L, 0L, 15.0F, 44, false,
                        toggleNotes, composer, 0, 12);
            } else {
                GameScreens.OutlineButton(StateUtils.localized("Noti\u021be"), new WeightModifier(1.0F, true), 0L, 0.0F, 44, true,
                        toggleNotes, composer, 0, 4);
            }
            // Înapoi is enabled only while the undo stack has entries, and Indiciu only until the
            // game is won.
            GameScreens.OutlineButton(StateUtils.localized("\u00cenapoi"), new WeightModifier(1.0F, true), 0L, 0.0F, 44,
                    !game.getUndoStack().isEmpty(), () -> undo(app), composer, 0, 4);
            GameScreens.OutlineButton(StateUtils.localized("Indiciu"), new WeightModifier(1.0F, true), 0L, 0.0F, 44, !game.isWon(),
                    () -> {
                        game.requestHint();
                        app.saveGame();
                        return Unit.INSTANCE;
                    }, composer, 0, 4);
            composer.endGroup(true);
            composer.endGroup(true);
            // Shows the current message, which is null when there is none, with a callback that
            // clears it.
            GameScreens.BackHeader((String) message.getValue(), () -> {
                message.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
            // Confetti is composed only while the game is won, so it leaves as soon as isWon turns
            // false.
            composer.startReplaceGroup(game.isWon() ? 1796103 : 1796104);
            if (game.isWon()) {
                UiHelpers.ConfettiContent(composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that recomposes Content with the same app and forces the
        // body to run.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                Content(app, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Time, difficulty and mistakes; the clock's ticks recompose only this scope. */
    static void Header(GameState game, Clock clock, Palette colors, UiComposer composer, int changed) {
        composer.startRestartGroup(1796100);
        if (composer.shouldExecute(changed & 1, true)) {
            // Reading the clock makes this scope observe its ticks; the returned value is not
            // used, because the elapsed time comes from the game.
            clock.longValue();
            ViewUtils.startNode(composer, Rows.rowPolicy(UiRuntime.ARRANGE_SPACE_BETWEEN, UiConstants.centerVertically, composer, 54),
                    ModifierSupport.paddingXY(Sizing.FILL_WIDTH, 6.0F, 0.0F, 2));
            long seconds = (long) GameState.computeElapsed(game);
            // Minutes and zero-padded seconds, so 125 seconds shows as 2:05.
            Widgets.text(String.format("%d:%02d", seconds / 60, seconds % 60), 16.0F, Weights.SEMIBOLD, 0L, null, null, 0, null,
                    composer, 0, 248);
            Widgets.text(game.puzzle.difficulty.label(), 15.0F, Weights.NORMAL, colors.muted, null, null, 0, null, composer, 0, 240);
            // The count turns red from the first mistake on.
            Widgets.text(StateUtils.localized("Gre\u0219eli: ") + game.mistakes.getInt(), 15.0F, Weights.NORMAL,
                    game.mistakes.getInt() > 0 ? colors.error : colors.muted, null, null, 0, null, composer, 0, 240);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                Header(game, clock, colors, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The 9 by 9 board of 30 dp cells: givens, entered digits (wrong ones in red), notes as small
     * digits; the hint's cells, the selected cell and completed units are tinted.
     */
    static void Board(GameState game, Palette colors, UiComposer composer) {
        BaseModifier base = BaseModifier.INSTANCE;
        List values = game.getValues();
        List notes = game.getNotes();
        Integer selected = (Integer) game.selectedCell.getValue();
        Set completed = (Set) game.highlightedCells.getValue();
        CandidateHint hint = game.getHint();
        ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.topStart), Extras.background(
                Widgets.clipRounded(Sizing.size(base, 270.0F), 12), colors.cell, Extras.RECTANGLE));
        // The lines go under the cells, so that a tap reaches the cell.
        ViewUtils.gridOverlay(Sizing.FILL_SIZE, false, composer, 54, 0);
        ViewUtils.startNode(composer, Columns.columnPolicy(UiRuntime.ARRANGE_TOP, UiConstants.alignStart, composer, 0), base);
        composer.startReplaceGroup(1796105);
        for (int row = 0; row < 9; row++) {
            ViewUtils.startNode(composer, Rows.rowPolicy(UiRuntime.ARRANGE_START, UiConstants.top, composer, 0), base);
            for (int column = 0; column < 9; column++) {
                // Cells are numbered row by row, so row 2, column 4 is cell 22, and values, notes
                // and the solution are indexed the same way.
                int cell = row * 9 + column;
                int value = ((Number) values.get(cell)).intValue();
                int mask = ((Number) notes.get(cell)).intValue();
                // The hint's cell, then the cells that explain it, then its unit.
                long background = hint != null && hint.cell == cell ? ColorValue.withAlpha(0.7F, colors.warning)
                        : hint != null && hint.cells.contains(cell) ? ColorValue.withAlpha(0.4F, colors.warning)
                        : hint != null && hint.highlights != null && hint.highlights.contains(cell) ? ColorValue.withAlpha(0.2F, colors.warning)
                        : selected != null && selected == cell ? ColorValue.withAlpha(0.3F, colors.primary)
                        : completed.contains(cell) ? ColorValue.withAlpha(0.25F, colors.success) : ColorValue.TRANSPARENT;
                // Each lambda captures its own cell, so a tap selects the cell it was drawn for.
                Action select = () -> {
                    game.setSelectedCell(cell);
                    return Unit.INSTANCE;
                };
                ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.center), Widgets.clickable(
                        Extras.background(Sizing.size(base, 30.0F), background, Extras.RECTANGLE), true, select));
                composer.startReplaceGroup(value != 0 ? 1796106 : 1796107);
                if (value != 0) {
                    // A given uses onSurface; an entered digit is checked against the solution and
                    // is red when it differs, primary when it matches.
                    long color = game.isGiven(cell) ? colors.onSurface
                            : value != ((Number) game.puzzle.solution.get(cell)).intValue() ? colors.error : colors.primary;
                    Widgets.text(String.valueOf(value), 18.0F, game.isGiven(cell) ? Weights.SEMIBOLD : Weights.NORMAL, color, null, null, 0,
                            null, composer, 0, 240);
                } else if (mask != 0) {
                    // Bits 1 to 9 of the mask mark the noted digits, and bit 0 is unused. An
                    // absent digit becomes a figure space so the 3 by 3 layout keeps its columns.
                    // Mask 34 has bits 1 and 5 set, so 1 shows first on the top line and 5 in the
                    // middle of the second line.
                    StringBuilder small = new StringBuilder();
                    for (int digit = 1; digit <= 9; digit++) {
                        small.append((mask & 1 << digit) != 0 ? String.valueOf(digit) : "\u2007")
                                .append(digit % 3 == 0 ? (digit < 9 ? "\n" : "") : " ");
                    }
                    Widgets.text(small.toString(), 7.5F, Weights.NORMAL, colors.muted, null, new TextAlignSpec(3), 0, null, composer, 0, 224);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(true);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(true);
    }

    /** Keys 1 to 9, each with the count of that digit still to place; a used-up key is dimmed. */
    static void DigitPad(AppRoot app, StateValue notesMode, StateValue message, Palette colors, UiComposer composer) {
        GameState game = app.game;
        ViewUtils.startNode(composer, Rows.rowPolicy(new SpacedArrangement(3.0F, true, new AlignLambda((byte) 1)), UiConstants.top,
                composer, 6), Sizing.FILL_WIDTH);
        composer.startReplaceGroup(1796108);
        for (int digit = 1; digit <= 9; digit++) {
            // A key whose count is 0 is only dimmed; it still accepts taps.
            int left = game.countAvailable(digit);
            // The loop variable changes each pass, so the lambda captures this per-key copy.
            int pressed = digit;
            // The notes flag is read when the key is tapped, not when it is composed.
            Action enter = () -> enter(app, pressed, (Boolean) notesMode.getValue(), message);
            ViewUtils.startNode(composer, Columns.columnPolicy(UiRuntime.ARRANGE_CENTER, UiConstants.centerHorizontally, composer, 54),
                    Widgets.clickable(Extras.background(Sizing.height(Sizing.width(BaseModifier.INSTANCE, 31.0F), 50.0F), colors.cell,
                            Widgets.pillShape), true, enter));
            Widgets.text(String.valueOf(digit), 20.0F, Weights.NORMAL, left == 0 ? colors.muted : colors.onSurface, null, null, 0, null,
                    composer, 0, 240);
            Widgets.text(String.valueOf(left), 10.0F, Weights.BOLD, colors.muted, null, null, 0, null, composer, 0, 240);
            composer.endGroup(true);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    /**
     * Puts the digit (or, in notes mode, toggles its note) into the selected cell. Givens and a
     * won game don't change; a wrong digit counts as a mistake; the full board wins.
     */
    static Object enter(AppRoot app, int digit, boolean notesMode, StateValue message) {
        GameState game = app.game;
        Integer cell = (Integer) game.selectedCell.getValue();
        if (cell == null || game.isGiven(cell) || game.isWon()) {
            return Unit.INSTANCE;
        }
        // The snapshot is pushed before any change, so Înapoi also undoes a note toggle or the
        // re-entry of the same digit.
        game.pushUndo();
        if (notesMode) {
            ArrayList notes = new ArrayList<>(game.getNotes());
            // The XOR toggles the note: tapping 5 twice sets bit 5 and then clears it.
            notes.set(cell, ((Number) notes.get(cell)).intValue() ^ 1 << digit);
            game.setNotes(notes);
        } else {
            // The list is copied before the change, so the state receives a new list instead of a
            // mutated one.
            ArrayList values = new ArrayList<>(game.getValues());
            values.set(cell, digit);
            game.setValues(values);
            // Each wrong entry counts, so entering the same wrong digit again adds another
            // mistake.
            if (digit != ((Number) game.puzzle.solution.get(cell)).intValue()) {
                game.mistakes.setInt(game.mistakes.getInt() + 1);
            }
            // Any change of digitCount caused by checkCompletions is taken as this digit being
            // fully placed, and it brings up the message.
            int usedUp = game.digitCount.getInt();
            game.checkCompletions(cell, digit);
            if (game.digitCount.getInt() != usedUp) {
                message.setValue(FlowUtils.format("Toate cifrele %d sunt la locul lor.", digit));
            }
            // List.equals compares element by element, so the game is won only when every cell
            // matches the solution.
            if (values.equals(game.puzzle.solution)) {
                game.won.setValue(true);
                game.stopTimer();
            }
        }
        // Note toggles and digit entries are both saved; the early return above saves nothing.
        app.saveGame();
        return Unit.INSTANCE;
    }

    /**
     * Starting a new game over one in progress asks first: with no game in play (or a won one)
     * start runs at once, else the question goes into the state that GameScreens.AnimatedBanner
     * shows, and its confirm button runs start.
     */
    public static Object askNewGame(AppRoot app, StateValue question, Action start) {
        // With no game or a won one, start runs at once and its result is returned.
        if (app.game == null || app.game.isWon()) {
            return start.invoke();
        }
        // The question is emphasized, its dismiss button is not, and start becomes onConfirm, so
        // it runs only after the dialog closes through confirm.
        question.setValue(new DialogSpec(true, ComposeNodes.defaultIcon(), StateUtils.localized("\u00cencepi un joc nou?"),
                StateUtils.localized("Jocul \u00eenceput se pierde."), StateUtils.localized("\u00cencepe"),
                StateUtils.localized("Renun\u021b"), false, start));
        return Unit.INSTANCE;
    }

    /** Înapoi: pops the last snapshot back into values, notes and hinted. */
    static Object undo(AppRoot app) {
        GameState game = app.game;
        List stack = game.getUndoStack();
        if (!stack.isEmpty()) {
            // Only values, notes and hinted come back from the snapshot, so mistakes, the clock
            // and the selection stay as they are.
            Snapshot last = (Snapshot) stack.get(stack.size() - 1);
            // The stack is replaced by a new list without its last entry instead of being
            // shortened in place.
            game.undoStack.setValue(new ArrayList<>(stack.subList(0, stack.size() - 1)));
            game.setValues(last.values);
            game.setNotes(last.notes);
            game.hinted.setValue(last.hinted);
            app.saveGame();
        }
        return Unit.INSTANCE;
    }
}

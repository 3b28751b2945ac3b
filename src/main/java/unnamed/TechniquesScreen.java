/*
 * Composes the techniques screen. Three values are remembered across recompositions: the chosen
 * lesson, the expansion state handed to SudokuTutorialContent, and the scroll position. A lesson
 * placed in the first one is passed to the app through a side effect, and back opens the home
 * screen. The layout is a full-screen box with a backdrop under a padded, scrolling column that
 * holds the tutorial content; a restart block lets the composer recompose the function on its own.
 */
package unnamed;

import android.view.View;
import java.util.Collections;

/**
 * The techniques overview: the lessons and techniques of SudokuTutorialContent kind 0 in a column
 * that scrolls. A lesson chosen there opens the lesson screen; back returns home.
 */
public final class TechniquesScreen {
    public static void Content(AppRoot app, UiComposer composer, int changed) {
        composer.startRestartGroup(-1721340377);
        // When shouldExecute is false, the body is skipped and the composer jumps to the end of
        // the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object empty = ComposerConstants.EMPTY;
            // rememberedValue returns slots by position, so the three remembered values must be
            // read in the same order in every composition.
            Object lessonValue = composer.rememberedValue();
            if (lessonValue == empty) {
                lessonValue = new StateValue(null);
                composer.updateRememberedValue(lessonValue);
            }
            StateValue lessonState = (StateValue) lessonValue;
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = new StateValue(null);
                composer.updateRememberedValue(expandedValue);
            }
            Object scrollValue = composer.rememberedValue();
            if (scrollValue == empty) {
                scrollValue = new VerticalScroll.State();
                composer.updateRememberedValue(scrollValue);
            }
            // SudokuTutorialContent stores a tapped lesson in lessonState, so the next composition
            // sees it here.
            LessonId chosen = (LessonId) lessonState.getValue();
            if (chosen != null) {
                // The side effect runs after the composition is applied, not during it. It clears
                // the state before navigating, so the lesson is not opened again on the next
                // composition.
                UiRuntime.sideEffect(() -> {
                    lessonState.setValue(null);
                    app.lesson = chosen;
                    app.open(AppRoot.LESSON);
                    return Unit.INSTANCE;
                }, composer);
            }
            GameScreens.NavigationBackHandler(false, () -> {
                app.open(AppRoot.HOME);
                return Unit.INSTANCE;
            }, composer, 0, 1);
            // The backdrop is emitted first, so it sits behind the column.
            ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.topStart), Sizing.FILL_SIZE);
            Widgets.backdrop(null, composer, 0);
            // The scrolling column keeps its position in the remembered state and is padded inside
            // the system bars; the current Android view is passed to VerticalScroll.
            ViewUtils.startNode(composer, Columns.columnPolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 0)),
                    UiConstants.alignStart, composer, 54), ModifierSupport.padding(UiSupport.systemBarsPadding(Sizing.FILL_SIZE)
                    .then(new VerticalScroll((VerticalScroll.State) scrollValue, (View) composer.consume(AndroidLocals.LOCAL_VIEW))), 20.0F, 12.0F));
            // Nothing in the app unlocks a technique: the set of unlocked ones stays empty.
            new SudokuTutorialContent(AppTheme.colors(composer), LessonProgress.completed(), Collections.emptySet(), lessonState,
                    (StateValue) expandedValue, (byte) 0).c(null, composer, 0);
            // The two endGroup calls close the column and then the box, matching the two startNode
            // calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group has nothing that could trigger a
        // recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                // Recomposes with bit 1 set in changed.
                Content(app, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}

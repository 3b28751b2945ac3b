/*
 * Walks through the techniques overview and the lesson screen of MainActivity under Robolectric,
 * and also checks the lesson logic without a UI. open builds the activity, sets app.lesson and
 * switches screens; settle then idles the main looper frame by frame. host draws so that texts and
 * bounds can be read, and tap, dragUp and tapCell turn those into touches. Board cells are found
 * by walking the layout tree for a Clickable whose onClick is a CellClickAction, and that action
 * also carries the example shown. The last two tests call CellTapHandler, DigitPickAction,
 * NextLessonAction and LessonOrder directly, with LessonProgress pointed at the app's sudoku
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import ro.stratulat.sudoku.MainActivity;
import ro.stratulat.sudoku.StartTest;

/** The techniques overview and the lesson screen as a user goes through them, and the lessons' rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonsTest {
    MainActivity activity;

    void open(int screen, LessonId lesson) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assigned before open, so the screen being opened already finds its lesson in app.lesson;
        // the overview gets null.
        activity.app.lesson = lesson;
        activity.app.open(screen);
        settle();
    }

    static void settle() {
        // Forty 16 ms steps advance 640 ms of looper time in frame-sized pieces, matching the
        // paused choreographer's delay, so posted work and frames run before the next check.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Draws the window, so that the host view records the texts on screen. */
    ComposeHostView host() {
        StartTest.draw(activity);
        return StartTest.host(activity);
    }

    List<String> texts() {
        return host().visibleTexts();
    }

    void tapAt(float x, float y) {
        StartTest.tap(host(), x, y);
        settle();
    }

    void tap(String text) {
        RectF bounds = host().boundsOfText(text);
        assertNotNull(text + " in " + texts(), bounds);
        tapAt(bounds.centerX(), bounds.centerY());
    }

    /** Drags the screen up by dy px, as a finger does to scroll. */
    void dragUp(float dy) {
        // The finger moves at x = 200 from y = 600 to y = 600 - dy; for dragUp(1500) it ends at y
        // = -900, past the top edge.
        StartTest.drag(host(), 200, 600, 200, 600 - dy);
        settle();
    }

    /** The tap action (CellClickAction) of a board cell's node, or null for another node. */
    static CellClickAction action(LayoutNode node) {
        for (Object element : node.elementsAndNodes()) {
            // Scans the node's modifier elements and nodes in order and returns the first
            // Clickable whose onClick is a CellClickAction; other clickables are passed over.
            if (element instanceof ModifierExtras.Clickable && ((ModifierExtras.Clickable) element).onClick instanceof CellClickAction) {
                return (CellClickAction) ((ModifierExtras.Clickable) element).onClick;
            }
        }
        return null;
    }

    static LayoutNode cellNode(LayoutNode node, int cell) {
        // Searches depth first in pre-order, checking the node itself and then each child in turn,
        // so the first match wins; it returns null when no node in the subtree taps that cell.
        if (action(node) != null && action(node).cell == cell) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = cellNode(child, cell);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The example on the board, as its cells' tap actions hold it. */
    LessonExample example() {
        // Reads the example from cell 0's action, so it throws if no node for cell 0 is on screen.
        return action(cellNode(host().root(), 0)).example;
    }

    void tapCell(int cell) {
        Coordinator at = cellNode(host().root(), cell).outer();
        long origin = at.positionInRoot();
        // positionInRoot packs x into the high 32 bits and y into the low 32 bits; each half is
        // read as an int, and half the width and height are added to hit the cell's centre.
        tapAt((int) (origin >> 32) + at.width / 2f, (int) origin + at.height / 2f);
    }

    @Test
    public void overviewCountsTheLessonsAndOpensATechniqueWithAnExample() {
        open(AppRoot.TECHNIQUES, null);
        // On a first run nothing has been learned, so the counter reads 0 out of
        // LessonOrder.ALL.size(); the next test expects 1 after a practice is solved.
        assertTrue(texts().contains("Lec\u021bii \u00eenv\u0103\u021bate: 0 din " + LessonOrder.ALL.size()));
        // The last technique is below the screen until the list is scrolled.
        dragUp(1500);
        tap(Technique.JELLYFISH.getLabel());
        assertTrue(texts().contains(TechniqueCatalog.entryFor(Technique.JELLYFISH).description));
        dragUp(300);
        tap("\u00cenva\u021b\u0103 cu un exemplu");
        assertEquals(AppRoot.LESSON, activity.app.screen.intValue());
        // The check relies on TechniqueLesson being equal by its technique, because the app holds
        // an instance of its own.
        assertEquals(new TechniqueLesson(Technique.JELLYFISH), activity.app.lesson);
        assertTrue(texts().contains(Technique.JELLYFISH.getLabel()));
    }

    @Test
    public void lessonStepsThenPracticeCountsAWrongTapAndLearnsTheLessonWhenSolved() {
        open(AppRoot.TECHNIQUES, null);
        // Taps the overview entry by its description text; the assertion below shows that it opens
        // HIDDEN_SINGLE.
        tap("Unde poate sta o cifr\u0103 \u00eentr-o zon\u0103.");
        assertEquals(new TechniqueLesson(Technique.HIDDEN_SINGLE), activity.app.lesson);
        // The step total is not fixed by the test, so the actual step-1 text is found and turned
        // into the step-2 text.
        String first = texts().stream().filter(t -> t.startsWith("Pasul 1 din ")).findFirst().orElse(null);
        assertNotNull(texts().toString(), first);
        tap("\u00cenainte");
        assertTrue(texts().contains(first.replace("Pasul 1", "Pasul 2")));
        tap("\u00cenapoi");
        assertTrue(texts().contains(first));
        // Steps forward however many times the lesson needs until the practice button shows.
        while (!texts().contains("\u00cencearc\u0103 tu")) {
            tap("\u00cenainte");
        }
        tap("\u00cencearc\u0103 tu");
        LessonExample example = example();
        int answer = ((TapCellExercise) example.exercise).cell;
        int wrong = 0;
        // Picks the lowest cell that is empty in the example and is not the answer. For example,
        // if cell 0 is empty but is the answer, it picks cell 1 if that is empty, so the wrong tap
        // lands on a cell that could take a digit.
        while (((Number) example.digits.get(wrong)).intValue() != 0 || wrong == answer) {
            wrong++;
        }
        tapCell(wrong);
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("Nu \u00eenc\u0103. Mai uit\u0103-te o dat\u0103.")));
        assertFalse(texts().contains("Corect! Lec\u021bie \u00eenv\u0103\u021bat\u0103"));
        tapCell(answer);
        assertTrue(texts().contains("Corect! Lec\u021bie \u00eenv\u0103\u021bat\u0103"));
        // Solving also fires CONFIRM haptic feedback on the host view.
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf(host()).lastHapticFeedbackPerformed());
        tap("Lec\u021bia urm\u0103toare");
        // The lesson after HIDDEN_SINGLE is NAKED_SINGLE.
        assertTrue(texts().contains(Technique.NAKED_SINGLE.getLabel()));
        activity.onBackPressed();
        settle();
        assertEquals(AppRoot.TECHNIQUES, activity.app.screen.intValue());
        // The count rose from 0 to 1, showing that solving the practice recorded the lesson.
        assertTrue(texts().contains("Lec\u021bii \u00eenv\u0103\u021bate: 1 din " + LessonOrder.ALL.size()));
        activity.onBackPressed();
        settle();
        assertEquals(AppRoot.HOME, activity.app.screen.intValue());
    }

    static StateValue state(Object value) {
        return new StateValue(value);
    }

    @Test
    public void exercisesTakeOnlyTheRightCellOrDigitAndLearnTheLesson() {
        // LessonProgress keeps its preferences in a static field; with no activity here to set it,
        // the test points it at the app's sudoku preferences.
        LessonProgress.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sudoku", 0);
        List<Integer> digits = new ArrayList<>(java.util.Collections.nCopies(81, 0));
        // An empty board whose exercise is to tap cell 10; the other arguments are empty lists or
        // null, since this test reads none of them.
        LessonExample example = new LessonExample(digits, new ArrayList(), new ArrayList(), 4, new TapCellExercise(10), new ArrayList(), null);
        StateValue lesson = state(new TechniqueLesson(Technique.HIDDEN_SINGLE));
        StateValue solved = state(false);
        StateValue wrongCell = state(null);
        IntState attempts = new IntState(0);
        CellTapHandler tapHandler = new CellTapHandler(example, lesson, solved, wrongCell, attempts, new IntState(0), (byte) 1);
        // A tap on 11 instead of 10 marks cell 11 as wrong and counts one attempt, without solving
        // the exercise or recording any progress.
        tapHandler.invoke(11);
        assertEquals(11, wrongCell.getValue());
        assertEquals(1, attempts.getInt());
        assertEquals(false, solved.getValue());
        assertTrue(LessonProgress.completed().isEmpty());
        // The right tap clears the wrong-cell mark and adds HIDDEN_SINGLE's label to the completed
        // set.
        tapHandler.invoke(10);
        assertEquals(true, solved.getValue());
        assertEquals(null, wrongCell.getValue());
        assertEquals(java.util.Collections.singleton(Technique.HIDDEN_SINGLE.label), LessonProgress.completed());

        StateValue pickSolved = state(false);
        IntState pickAttempts = new IntState(0);
        PickDigitExercise pick = new PickDigitExercise(10, 4);
        StateValue start = state(StartLesson.INSTANCE);
        // For PickDigitExercise(10, 4), picking 3 only counts an attempt, while picking 4 below
        // solves it and records StartLesson's id.
        new DigitPickAction(3, pick, start, pickSolved, pickAttempts, new IntState(0)).invoke();
        assertEquals(false, pickSolved.getValue());
        assertEquals(1, pickAttempts.getInt());
        assertFalse(LessonProgress.completed().contains(StartLesson.INSTANCE.id));
        new DigitPickAction(4, pick, start, pickSolved, pickAttempts, new IntState(0)).invoke();
        assertEquals(true, pickSolved.getValue());
        assertTrue(LessonProgress.completed().contains(StartLesson.INSTANCE.id));
    }

    @Test
    public void lessonsFollowTheirOrderAndATheoryLessonIsLearnedWhenRead() {
        LessonProgress.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sudoku", 0);
        assertEquals(StartLesson.INSTANCE, LessonOrder.nextAfter(GridLesson.INSTANCE));
        assertEquals(NotesLesson.INSTANCE, LessonOrder.nextAfter(new TechniqueLesson(Technique.NAKED_SINGLE)));
        assertEquals(new TechniqueLesson(Technique.POINTING), LessonOrder.nextAfter(NotesLesson.INSTANCE));
        LessonId last = (LessonId) LessonOrder.ALL.get(LessonOrder.ALL.size() - 1);
        assertEquals(null, LessonOrder.nextAfter(last));

        StateValue lesson = state(GridLesson.INSTANCE);
        IntState step = new IntState(2);
        int[] closed = {0};
        // The close callback only counts its calls, so the test can tell closing apart from moving
        // on to another lesson.
        Action onClose = () -> {
            closed[0]++;
            return Unit.INSTANCE;
        };
        // Finishing GridLesson moves to StartLesson, resets the step from 2 to 0 and records
        // GridLesson as learned, though it had no exercise to solve.
        new NextLessonAction(onClose, lesson, state(false), state(null), state(false), step, state(false), new IntState(0), state(null)).invoke();
        assertEquals(StartLesson.INSTANCE, lesson.getValue());
        assertEquals(0, step.getInt());
        assertTrue(LessonProgress.completed().contains(GridLesson.INSTANCE.id));
        StateValue lastLesson = state(last);
        // The last lesson has no next one, so the action calls onClose once, and its id is still
        // not recorded even though two of the flag states start as true.
        new NextLessonAction(onClose, lastLesson, state(false), state(null), state(true), step, state(true), new IntState(0), state(null)).invoke();
        assertEquals(1, closed[0]);
        assertFalse(LessonProgress.completed().contains(last.id));
    }
}

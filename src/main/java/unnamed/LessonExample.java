package unnamed;

import java.util.List;

/**
 * A board for a lesson: the digits (0 for an empty cell), the candidate masks (81, or none when
 * candidates are not shown; bit d stands for digit d), the digits whose candidates are underlined,
 * the answer digit, the practice exercise (null for a lesson without practice), the lesson steps
 * (never empty) and the practice prompt (null to reuse the first step).
 */
public final class LessonExample {
    public final List digits;
    public final List candidateMasks;
    public final List highlightDigits;
    public final int answerDigit;
    public final Exercise exercise;
    public final List steps;
    public final LessonStep finalStep;

    public LessonExample(List digits, List candidateMasks, List highlightDigits, int answerDigit, Exercise exercise, List steps,
            LessonStep finalStep) {
        this.digits = digits;
        this.candidateMasks = candidateMasks;
        this.highlightDigits = highlightDigits;
        this.answerDigit = answerDigit;
        this.exercise = exercise;
        this.steps = steps;
        this.finalStep = finalStep;
    }
}

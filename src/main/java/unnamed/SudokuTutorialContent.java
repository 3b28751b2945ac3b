/*
 * Provides three composable bodies behind one Function3 entry point, c, which casts its untyped
 * fields according to kind and emits UI through a UiComposer. Kind 0 lays out a tutorial list:
 * headings, a count of completed lessons, five fixed lesson cards and one expandable card per
 * non-easy technique. A card is open when valueState matches that technique's label. Kind 1 wires
 * three remembered callbacks into ViewUtils.ResultActions, and every other kind installs a back
 * handler and a remembered content callback for ViewUtils.ResultOverlay. Every branch stores its
 * callbacks through rememberedValue and updateRememberedValue, and several vector icons are built
 * on first use into static fields that all instances share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds captured values for one of three composable bodies. kind picks the body in c, and state,
 * items and settings are read differently for each. Kind 0 reads them as a Palette, the completed
 * keys and the unlocked keys. Kind 1 reads them as a DialogModel, a ResultOverlayModel and a Action. Any other kind
 * reads them as a ResultOverlayModel, an OverlayItems and an fe0.
 */
public final class SudokuTutorialContent implements Function3 {
    /**
     * Selects the branch in c: 0 for the tutorial list, 1 for the result actions, and any other
     * value, including the 2 set by the first constructor, for the result overlay.
     */
    public final byte kind;
    /**
     * Read as a Palette in kind 0, a DialogModel in kind 1 and a ResultOverlayModel otherwise. A
     * value of the wrong type for the kind fails with ClassCastException at the cast in c.
     */
    public final Object state;
    /**
     * Read as the completed-lesson Set in kind 0, a ResultOverlayModel in kind 1 and an
     * OverlayItems otherwise.
     */
    public final Object items;
    /**
     * c never reads this value itself. It only hands it to callbacks such as MutableStateCallback,
     * ExampleLauncher, DialogStateCallback, DialogScopeCallback, BackCallback and
     * OverlayContentCallback.
     */
    public final StateValue scope;
    /**
     * In kind 0 this is read as the label of the technique whose card is open. In the other kinds
     * it is only handed to DialogScopeCallback, ScopedActionCallback or OverlayContentCallback.
     */
    public final StateValue valueState;
    /**
     * Read as the unlocked-technique Set in kind 0, an Action in kind 1 and a StateValue
     * otherwise.
     */
    public final Object settings;

    /**
     * The parameter order differs from the field order. The ResultOverlayModel passed last becomes
     * state, and the settings StateValue is later read as the overlay index.
     */
    public SudokuTutorialContent(OverlayItems items, StateValue scope, StateValue valueState, StateValue settings, ResultOverlayModel state) {
        this.kind = 2;
        this.state = state;
        this.items = items;
        this.scope = scope;
        this.valueState = valueState;
        this.settings = settings;
    }

    /**
     * Accepts any kind, so the caller must supply state, items and settings of the types c casts
     * them to for that kind. Nothing here checks them.
     */
    public SudokuTutorialContent(Object state, Object items, Object settings, StateValue scope, StateValue valueState, byte kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.settings = settings;
        this.scope = scope;
        this.valueState = valueState;
    }

    /**
     * Runs the body chosen by kind and always returns Unit.INSTANCE. Each branch first passes N bit 0 of
     * changed and whether the bits under 0x11 differ from 16. For example, changed = 16 gives N(0,
     * false). When N returns false, the branch calls Q and draws nothing.
     */
    @Override
    public final Object c(Object receiver, Object composer, Object changed) {
        // rememberedValue() returns this sentinel when its slot holds nothing yet. Each "== empty" test below
        // builds the value on that first read and stores it with d0.
        Object empty = ComposerConstants.EMPTY;
        // Each case ends with break, so exactly one body runs per call and control always reaches
        // the shared return.
        switch (this.kind) {
            case 0: {
                // composer and changed arrive as Object through Function3 and are cast here. The
                // receiver argument is not used by any branch.
                UiComposer composer2 = (UiComposer) composer;
                int changedBits = (Integer) changed;
                Palette palette = (Palette) this.state;
                Set completed = (Set) this.items;
                Set unlocked = (Set) this.settings;
                ReadableState expanded = this.valueState;
                // On a skipped pass, skipToGroupEnd jumps over everything this body would emit.
                // None of the remembered values or static icons below are touched on that pass.
                if (!composer2.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // These two colours are read once and reused. The accent tints the count pill,
                    // unlocked icons and the example button outline. The text colour is used at
                    // reduced alpha for the chip, the description and locked icons.
                    long accent = palette.accent;
                    long textColor = palette.text;

                    // Page heading at size 34 in bold, with a top padding of 20 passed through
                    // paddingWithDefaults.
                    Widgets.text(FlowUtils.translate("Tehnici"), 34.0F, FontWeightConstants.BOLD, 0L,
                            Paddings.paddingWithDefaults(ModifierCompanion.EMPTY, 0.0F, 20.0F, 0.0F, 13), null, 0, null, composer2, 24624, 232);

                    // Intro paragraph drawn in palette.secondaryText with no modifier.
                    Widgets.text(FlowUtils.translate("\u00cencepe cu primii pa\u0219i, apoi treci la tehnici. Fiecare lec\u021bie are exemple pe care le rezolvi tu."),
                            15.0F, FontWeightConstants.NORMAL, palette.secondaryText, null, null, 0, null, composer2, 48, 240);

                    // Count the lessons already completed
                    ArrayList lessons = LessonOrder.ALL;
                    int doneCount;
                    // An empty lesson list short-circuits to a count of 0 without consulting
                    // completed.
                    if (lessons != null && lessons.isEmpty()) {
                        doneCount = 0;
                    } else {
                        int lessonCount = lessons.size();
                        doneCount = 0;
                        int lessonIndex = 0;
                        // Walks LessonOrder.ALL by index. For example, lessons with ids A, B and C
                        // checked against completed = {A, C} leave doneCount at 2.
                        while (lessonIndex < lessonCount) {
                            Object lesson = lessons.get(lessonIndex);
                            lessonIndex++;
                            // Only lessons whose id appears in completed are counted, so ids in
                            // completed with no matching lesson add nothing. The count can only go
                            // negative by passing Integer.MAX_VALUE. In that case GameScreens.throwCountOverflow() is called
                            // and then the branch throws.
                            if (completed.contains(((LessonId) lesson).id) && ++doneCount < 0) {
                                GameScreens.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The format receives doneCount and the full lesson total, so the example
                    // above passes 2 and 3. The pill behind the text is the accent at 0.15 alpha,
                    // in the pill shape, with 12 by 6 padding.
                    Widgets.text(FlowUtils.translate("Lec\u021bii \u00eenv\u0103\u021bate: %d din %d", doneCount, LessonOrder.ALL.size()), 14.0F, FontWeightConstants.MEDIUM,
                            0L, Paddings.paddingSymmetric(Backgrounds.background(ModifierCompanion.EMPTY, Color.copy(0.15F, accent), Widgets.pillShape),
                                    12.0F, 6.0F), null, 0, null, composer2, 48, 232);

                    // Heading for the five fixed starter cards that follow.
                    Widgets.text(FlowUtils.translate("Primii pa\u0219i"), 20.0F, FontWeightConstants.SEMI_BOLD, 0L,
                            Paddings.paddingWithDefaults(ModifierCompanion.EMPTY, 0.0F, 6.0F, 0.0F, 13), null, 0, null, composer2, 24624, 232);

                    String gridDescription = FlowUtils.translate("R\u00e2ndul, coloana \u0219i p\u0103tratul.");
                    VectorIcon gridIcon = PointerChanges.gridIcon();
                    // Each starter card owns one remembered slot, read in this fixed order. These
                    // callbacks have no keys, so the MutableStateCallback made on the first pass,
                    // tagged 3 here, is reused on later passes.
                    Object gridClick = composer2.rememberedValue();
                    if (gridClick == empty) {
                        gridClick = new MutableStateCallback(this.scope, (byte) 3);
                        composer2.updateRememberedValue(gridClick);
                    }
                    // The card receives the whole completed set along with its lesson object,
                    // rather than a precomputed done flag.
                    ViewUtils.AchievementCard(GridLesson.INSTANCE,
                            gridDescription, gridIcon, completed, (Func1) gridClick, composer2, 24582);

                    String startDescription = FlowUtils.translate("Cel mai u\u0219or loc de \u00eenceput.");
                    VectorIcon looksOneIcon = Updater.looksOneIcon;
                    // The icon is built on first use and kept in Updater.b. Later passes reuse the
                    // stored instance instead of rebuilding the path.
                    if (looksOneIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.LooksOne", false);
                        SolidColor fill = new SolidColor(Color.BLACK);
                        VectorPathBuilder path = new VectorPathBuilder((byte) 18);
                        path.moveTo(19.0F, 3.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.relativeVerticalLineTo(14.0F);
                        path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.relativeHorizontalLineTo(14.0F);
                        path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(13.0F, 17.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.lineTo(12.0F, 9.0F);
                        path.relativeHorizontalLineTo(-1.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.relativeReflectiveCurveTo(0.45F, -1.0F, 1.0F, -1.0F);
                        path.relativeHorizontalLineTo(2.0F);
                        path.relativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.relativeVerticalLineTo(8.0F);
                        path.relativeCurveTo(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.close();
                        // addPath attaches the accumulated path commands with the black SolidColor
                        // fill. build() then produces the VectorIcon stored in the static field.
                        ImageVectorBuilder.addPath(builder, path.commands, fill);
                        looksOneIcon = builder.build();
                        Updater.looksOneIcon = looksOneIcon;
                    }
                    // Same unkeyed remember pattern as the grid card, with the callback tagged 4.
                    Object startClick = composer2.rememberedValue();
                    if (startClick == empty) {
                        startClick = new MutableStateCallback(this.scope, (byte) 4);
                        composer2.updateRememberedValue(startClick);
                    }
                    ViewUtils.AchievementCard(StartLesson.INSTANCE,
                            startDescription, looksOneIcon, completed, (Func1) startClick, composer2, 24582);

                    // A fresh TechniqueLesson wraps the technique on every pass, unlike the
                    // INSTANCE singletons used by the grid, start and notes cards.
                    TechniqueLesson hiddenSingle = new TechniqueLesson(Technique.HIDDEN_SINGLE);
                    String hiddenSingleDescription = FlowUtils.translate("Unde poate sta o cifr\u0103 \u00eentr-o zon\u0103.");
                    VectorIcon gpsFixedIcon = ExampleIcons.gpsFixedIcon;
                    // Same lazy pattern as the LooksOne icon, here cached in
                    // ExampleIcons.gpsFixedIcon.
                    if (gpsFixedIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.GpsFixed", false);
                        SolidColor fill = new SolidColor(Color.BLACK);
                        // pathStartingAt returns a builder already positioned at (12, 8). This
                        // replaces constructing a builder and calling moveTo, as the LooksOne path
                        // does.
                        VectorPathBuilder path = HashAndPathHelpers.pathStartingAt(12.0F, 8.0F);
                        path.relativeCurveTo(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.relativeReflectiveCurveTo(1.79F, 4.0F, 4.0F, 4.0F);
                        path.relativeReflectiveCurveTo(4.0F, -1.79F, 4.0F, -4.0F);
                        path.relativeReflectiveCurveTo(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.close();
                        path.moveTo(20.94F, 11.0F);
                        path.relativeCurveTo(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                        path.lineTo(13.0F, 2.0F);
                        path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.relativeReflectiveCurveTo(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.relativeVerticalLineTo(1.06F);
                        path.curveTo(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                        path.lineTo(2.0F, 11.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.relativeReflectiveCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
                        path.relativeHorizontalLineTo(1.06F);
                        path.relativeCurveTo(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                        path.lineTo(11.0F, 22.0F);
                        path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.relativeReflectiveCurveTo(1.0F, -0.45F, 1.0F, -1.0F);
                        path.relativeVerticalLineTo(-1.06F);
                        path.relativeCurveTo(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                        path.lineTo(22.0F, 13.0F);
                        path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.relativeHorizontalLineTo(-1.06F);
                        path.close();
                        path.moveTo(12.0F, 19.0F);
                        path.relativeCurveTo(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                        path.relativeReflectiveCurveTo(3.13F, -7.0F, 7.0F, -7.0F);
                        path.relativeReflectiveCurveTo(7.0F, 3.13F, 7.0F, 7.0F);
                        path.relativeReflectiveCurveTo(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.commands, fill);
                        gpsFixedIcon = builder.build();
                        ExampleIcons.gpsFixedIcon = gpsFixedIcon;
                    }
                    // Unkeyed remembered callback tagged 5, so a new TechniqueLesson per pass does
                    // not cause the callback to be rebuilt.
                    Object hiddenSingleClick = composer2.rememberedValue();
                    if (hiddenSingleClick == empty) {
                        hiddenSingleClick = new MutableStateCallback(this.scope, (byte) 5);
                        composer2.updateRememberedValue(hiddenSingleClick);
                    }
                    ViewUtils.AchievementCard(hiddenSingle,
                            hiddenSingleDescription, gpsFixedIcon, completed, (Func1) hiddenSingleClick, composer2, 24576);

                    TechniqueLesson nakedSingle = new TechniqueLesson(Technique.NAKED_SINGLE);
                    String nakedSingleDescription = FlowUtils.translate("Ce cifr\u0103 \u00eencape \u00eentr-o c\u0103su\u021b\u0103.");
                    // Cached in IconCaches.cropFreeIcon. The path drawn on first use has four
                    // closed subpaths.
                    VectorIcon cropFreeIcon = IconCaches.cropFreeIcon;
                    if (cropFreeIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CropFree", false);
                        SolidColor fill = new SolidColor(Color.BLACK);
                        VectorPathBuilder path = new VectorPathBuilder((byte) 18);
                        path.moveTo(3.0F, 5.0F);
                        path.relativeVerticalLineTo(3.0F);
                        path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.relativeReflectiveCurveTo(1.0F, -0.45F, 1.0F, -1.0F);
                        path.lineTo(5.0F, 6.0F);
                        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.relativeHorizontalLineTo(2.0F);
                        path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.close();
                        path.moveTo(4.0F, 15.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.relativeVerticalLineTo(3.0F);
                        path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.relativeHorizontalLineTo(3.0F);
                        path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.relativeReflectiveCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(6.0F, 19.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.relativeVerticalLineTo(-2.0F);
                        path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        path.moveTo(19.0F, 18.0F);
                        path.relativeCurveTo(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.relativeHorizontalLineTo(-2.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.relativeReflectiveCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
                        path.relativeHorizontalLineTo(3.0F);
                        path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.relativeVerticalLineTo(-3.0F);
                        path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.relativeReflectiveCurveTo(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.relativeVerticalLineTo(2.0F);
                        path.close();
                        path.moveTo(19.0F, 3.0F);
                        path.relativeHorizontalLineTo(-3.0F);
                        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.relativeReflectiveCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
                        path.relativeHorizontalLineTo(2.0F);
                        path.relativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.relativeVerticalLineTo(2.0F);
                        path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.relativeReflectiveCurveTo(1.0F, -0.45F, 1.0F, -1.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.commands, fill);
                        cropFreeIcon = builder.build();
                        IconCaches.cropFreeIcon = cropFreeIcon;
                    }
                    // Unkeyed remembered callback tagged 6 for the naked-single card.
                    Object nakedSingleClick = composer2.rememberedValue();
                    if (nakedSingleClick == empty) {
                        nakedSingleClick = new MutableStateCallback(this.scope, (byte) 6);
                        composer2.updateRememberedValue(nakedSingleClick);
                    }
                    ViewUtils.AchievementCard(nakedSingle,
                            nakedSingleDescription, cropFreeIcon, completed, (Func1) nakedSingleClick, composer2, 24576);

                    String notesDescription = FlowUtils.translate("Variantele scrise mic, pentru grilele grele.");
                    // notesIcon() supplies its own icon, so no cache check appears here. Its
                    // callback below is tagged 7.
                    VectorIcon notesIcon = Backgrounds.notesIcon();
                    Object notesClick = composer2.rememberedValue();
                    if (notesClick == empty) {
                        notesClick = new MutableStateCallback(this.scope, (byte) 7);
                        composer2.updateRememberedValue(notesClick);
                    }
                    ViewUtils.AchievementCard(NotesLesson.INSTANCE,
                            notesDescription, notesIcon, completed, (Func1) notesClick, composer2, 24582);

                    // Heading for the generated technique cards, with a top padding of 10.
                    Widgets.text(FlowUtils.translate("Tehnici avansate"), 20.0F, FontWeightConstants.SEMI_BOLD, 0L,
                            Paddings.paddingWithDefaults(ModifierCompanion.EMPTY, 0.0F, 10.0F, 0.0F, 13), null, 0, null, composer2, 24624, 232);

                    // Every technique above the easy level
                    Iterable catalog = (Iterable) TechniqueCatalog.entries;
                    // Collects catalog entries whose difficulty is not Difficulty.EASY, keeping
                    // catalog order. An empty result draws the heading above with no cards below
                    // it.
                    ArrayList advanced = new ArrayList<>();
                    for (Object entry : catalog) {
                        if (((TechniqueEntry) entry).difficulty != Difficulty.EASY) {
                            advanced.add(entry);
                        }
                    }
                    // Each pass of this loop emits one card. The card is a column holding a header
                    // row and, when open, the description and possibly an example button.
                    int advancedCount = advanced.size();
                    int advancedIndex = 0;
                    while (advancedIndex < advancedCount) {
                        Object type = advanced.get(advancedIndex);
                        advancedIndex++;
                        TechniqueEntry example = (TechniqueEntry) type;
                        Technique technique = example.technique;
                        // Both flags match on technique.label, the same string compared with the
                        // expanded state below. A label present in both sets yields done = true
                        // and unlocked2 = true.
                        boolean unlocked2 = unlocked.contains(technique.label);
                        boolean done = completed.contains(technique.label);
                        // The card is open when the expanded state's current string equals this
                        // technique's label. Because the state holds one string, only entries that
                        // share a label can be open together.
                        boolean open = Checks.areEqual((String) expanded.getValue(), example.technique.label);

                        FillModifier fillWidth = SizeElements.FILL_MAX_WIDTH;
                        // The bitwise | makes both changed checks run on every pass, even when the
                        // first is true. The toggle is rebuilt when the open flag or the entry
                        // instance differs from the previous pass.
                        boolean toggleChanged = composer2.changedBoolean(open) | composer2.changedInstance(example);
                        Object toggle = composer2.rememberedValue();
                        if (toggleChanged || toggle == empty) {
                            // ExpandToggle is handed this pass's open value and entry, which is
                            // why both are keys above.
                            toggle = new ExpandToggle(open, example, expanded, (byte) 1);
                            composer2.updateRememberedValue(toggle);
                        }
                        // The modifier is applied in the order clickable on the full-width
                        // modifier, then a rounded clip of 20, then 16 padding on all sides.
                        Modifier rowModifier = Paddings.padding(Widgets.clipRounded(Widgets.clickable(fillWidth,
                                /* enabled */ true, (Action) toggle), 20), 16.0F);
                        // The spring spec built here is used only by the ContentSizeAnimation
                        // appended on the next line.
                        SpringConfig sizeSpec = GameScreens.spring(0.0F, 400.0F, new IntSize(4294967297L), 1);
                        Modifier animatedModifier = UiHelpers.withDefaultModifier((UiModifier) rowModifier, FlowKt.RECTANGLE_SHAPE, 0).c(new ContentSizeAnimation(sizeSpec));
                        // Children of the column are spaced 8 apart and aligned to START.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedBy(8.0F, true, new SpacedAlignment((byte) 0)), Alignments.START, composer2, 6);
                        // The hash is read from compositeKeyHash before startReusableNode() starts the column node. It is written
                        // through setHash after the policy and locals.
                        int columnHash = Long.hashCode(composer2.compositeKeyHash);
                        // The locals and the materialized modifier are captured before
                        // startReusableNode, so they can be written into the node right after it
                        // is created or reused.
                        LocalsMap columnLocals = composer2.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer2, animatedModifier);
                        // Starts the column node. Three nodes are started with startReusableNode() in a row: the
                        // column, the header and the example button. Each is matched by one
                        // endGroup(true).
                        composer2.startReusableNode();
                        // inserting chooses between creating a new node and reusing the existing
                        // one. The setters below run in both cases.
                        if (composer2.inserting) {
                            composer2.createNode();
                        } else {
                            composer2.useNode();
                        }
                        // The four setter lambdas fetched here are also reused by the header row
                        // and the button row.
                        ComposeLambda setPolicy = WindowBounds.SET_MEASURE_POLICY;
                        Updater.set(setPolicy, composer2, columnPolicy);
                        ComposeLambda setLocals = WindowBounds.SET_LOCALS;
                        Updater.set(setLocals, composer2, columnLocals);
                        Integer columnHashKey = columnHash;
                        ComposeLambda setHash = WindowBounds.SET_KEY_HASH;
                        Updater.set(setHash, composer2, columnHashKey);
                        Updater.updateKeyHash(composer2);
                        ComposeLambda setModifier = WindowBounds.SET_MODIFIER;
                        Updater.set(setModifier, composer2, columnModifier);

                        VerticalBiasAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Header row: items 10 apart and centred vertically.
                        RowColumnMeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedBy(10.0F, true, new SpacedAlignment((byte) 0)), centerVertically, composer2, 54);
                        int headerHash = Long.hashCode(composer2.compositeKeyHash);
                        LocalsMap headerLocals = composer2.currentLocals();
                        Modifier headerModifier = ModifierMaterializer.materialize(composer2, ModifierCompanion.EMPTY);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode();
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(setPolicy, composer2, headerPolicy);
                        Updater.set(setLocals, composer2, headerLocals);
                        // Unlike the column, the header's hash goes to
                        // ComposeHelpers.setCompositeKeyHash together with setHash, instead of
                        // through a separate Updater.set and updateKeyHash pair.
                        ComposeHelpers.setCompositeKeyHash(headerHash, composer2, setHash, composer2);
                        Updater.set(setModifier, composer2, headerModifier);

                        // Precedence is done, then unlocked, then neither. A technique that is
                        // both completed and unlocked shows the check-circle icon.
                        VectorIcon radioIcon;
                        if (done) {
                            radioIcon = GameScreens.checkCircleIcon();
                        } else if (unlocked2) {
                            radioIcon = Outline.unlockedIcon();
                        } else {
                            // Fallback icon, cached in Rects.radioButtonUncheckedIcon and built
                            // from two closed subpaths on first use.
                            radioIcon = Rects.radioButtonUncheckedIcon;
                            if (radioIcon == null) {
                                ImageVectorBuilder builder2 = new ImageVectorBuilder("Rounded.RadioButtonUnchecked", false);
                                SolidColor solidColorBrush2 = new SolidColor(Color.BLACK);
                                VectorPathBuilder pathBuilder2 = HashAndPathHelpers.pathStartingAt(12.0f, 2.0f);
                                pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                pathBuilder2.relativeReflectiveCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                                pathBuilder2.relativeReflectiveCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                                pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                                pathBuilder2.close();
                                pathBuilder2.moveTo(12.0f, 20.0f);
                                pathBuilder2.relativeCurveTo(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                                pathBuilder2.relativeReflectiveCurveTo(3.58f, -8.0f, 8.0f, -8.0f);
                                pathBuilder2.relativeReflectiveCurveTo(8.0f, 3.58f, 8.0f, 8.0f);
                                pathBuilder2.relativeReflectiveCurveTo(-3.58f, 8.0f, -8.0f, 8.0f);
                                pathBuilder2.close();
                                ImageVectorBuilder.addPath(builder2, pathBuilder2.commands, solidColorBrush2);
                                radioIcon = builder2.build();
                                Rects.radioButtonUncheckedIcon = radioIcon;
                            }
                        }

                        Modifier radioSize = SizeElements.size(ModifierCompanion.EMPTY, 20.0F);
                        long radioTint;
                        // Uses the same order as the icon so colour and shape agree. The last case
                        // passes the text colour with 0.3 to Color.copy.
                        if (done) {
                            radioTint = palette.success;
                        } else if (unlocked2) {
                            radioTint = accent;
                        } else {
                            radioTint = Color.copy(0.3f, textColor);
                        }
                        // The status icon is 20 square and is passed no content description.
                        MaterialIcon.icon(radioIcon, null, radioSize, radioTint, composer2, 432);
                        // The label takes weight 1 in the row, so it fills the space left by the
                        // icon, chip and chevron.
                        Widgets.text(technique.getLabel(), 17.0F,
                                FontWeightConstants.SEMI_BOLD, 0L, new LayoutWeightElement(1.0F, true), null, 0, null, composer2, 48, 232);
                        // Difficulty chip: size 12 text on the text colour at 0.07 alpha, in the
                        // pill shape, padded 8 by 3. fontWeight and pillShape stay in locals for
                        // the example button.
                        String difficultyLabel = example.difficulty.label();
                        Weight fontWeight = FontWeightConstants.MEDIUM;
                        long chipColor = Color.copy(0.07F, textColor);
                        RoundedCornerShape pillShape = Widgets.pillShape;
                        Widgets.text(difficultyLabel, 12.0F,
                                fontWeight, 0L, Paddings.paddingSymmetric(Backgrounds.background(ModifierCompanion.EMPTY, chipColor,
                                        pillShape), 8.0F, 3.0F), null, 0, null, composer2, 48, 232);

                        // The target angle is 180 when open and 0 when closed. It is passed to
                        // animateFloatAsState with the label chev, and the chevron reads the
                        // returned state.
                        float chevAngle = open ? 180.0f : 0.0f;
                        ReadableState chevRotation = AnimateAsState.animateFloatAsState(chevAngle, null,
                                "chev", composer2, 3072, 22);
                        // Chevron icon, cached in IconCaches.expandMoreIcon, the same holder that
                        // keeps cropFreeIcon.
                        VectorIcon chevronIcon = IconCaches.expandMoreIcon;
                        if (chevronIcon == null) {
                            ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.ExpandMore", false);
                            SolidColor solidColorBrush3 = new SolidColor(Color.BLACK);
                            VectorPathBuilder pathBuilder3 = new VectorPathBuilder((byte) 18);
                            pathBuilder3.moveTo(15.88F, 9.29F);
                            pathBuilder3.lineTo(12.0F, 13.17F);
                            pathBuilder3.lineTo(8.12F, 9.29F);
                            pathBuilder3.relativeCurveTo(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            pathBuilder3.relativeCurveTo(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            pathBuilder3.relativeLineTo(4.59F, 4.59F);
                            pathBuilder3.relativeCurveTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            pathBuilder3.relativeLineTo(4.59F, -4.59F);
                            pathBuilder3.relativeCurveTo(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            pathBuilder3.relativeCurveTo(-0.39F, -0.38F, -1.03F, -0.39F, -1.42F, 0.0F);
                            pathBuilder3.close();
                            ImageVectorBuilder.addPath(builder3, pathBuilder3.commands, solidColorBrush3);
                            chevronIcon = builder3.build();
                            IconCaches.expandMoreIcon = chevronIcon;
                        }

                        Modifier chevronSize = SizeElements.size(ModifierCompanion.EMPTY, 18.0F);

                        // Keyed on the state object rather than its value. A RotationLayer is made
                        // again only when animateFloatAsState hands back a different state
                        // instance.
                        boolean changedBits2 = composer2.changed(chevRotation);
                        Object nextState = composer2.rememberedValue();
                        if (changedBits2 || nextState == empty) {
                            nextState = new RotationLayer(chevRotation, (byte) 5);
                            composer2.updateRememberedValue(nextState);
                        }
                        // graphicsLayer receives the remembered RotationLayer as its block, and
                        // the chevron is drawn at size 18 in palette.secondaryText.
                        MaterialIcon.icon(chevronIcon, null,
                                Paddings.graphicsLayer(chevronSize,
                                        (Func1) nextState), palette.secondaryText, composer2, 48);
                        // Closes the header row node. The column stays open for the body below.
                        composer2.endGroup(true);
                        // Every path opens a group with its own startReplaceGroup key and ends it with endGroup(false).
                        // This keeps group calls balanced whichever of the open, example or closed
                        // paths runs.
                        if (open) {
                            // Open body: translated description text, then an example button only
                            // when examples exist for this technique.
                            composer2.startReplaceGroup(-794552960);
                            String description = FlowUtils.translate(example.description);
                            // The description uses the text colour at 0.85 alpha.
                            long descriptionColor = Color.copy(0.85F, textColor);
                            Widgets.text(description, 15.0F, FontWeightConstants.NORMAL,
                                    descriptionColor, null, null, 0, null, composer2, 48, 240);
                            // An empty list from TechniqueExamples.forTechnique leaves the card
                            // with text only, through the empty replace group in the else branch.
                            if (!TechniqueExamples.forTechnique(technique).isEmpty()) {
                                composer2.startReplaceGroup(-794423907);
                                Modifier buttonSize = SizeElements.height(fillWidth, 44.0F);
                                // The launcher is keyed only on the entry instance. this.scope is
                                // captured when it is built.
                                boolean changedBits3 = composer2.changedInstance(example);
                                Object changedValue2 = composer2.rememberedValue();
                                if (changedBits3 || changedValue2 == empty) {
                                    changedValue2 = new ExampleLauncher(example, this.scope, (byte) 18);
                                    composer2.updateRememberedValue(changedValue2);
                                }
                                // Button surface: full width and 44 high, clickable with the
                                // launcher, then outlined in the accent colour with the pill
                                // shape.
                                Modifier buttonModifier = Widgets.outline(Widgets.clickable(buttonSize,
                                        true, (Action) changedValue2),
                                        pillShape, new Color(accent));
                                // The button row spaces its icon and label 6 apart and centres
                                // them vertically.
                                RowColumnMeasurePolicy buttonRowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedBy(6.0F, true, new SpacedAlignment((byte) 1)),
                                        centerVertically, composer2, 54);
                                int buttonHash = Long.hashCode(composer2.compositeKeyHash);
                                LocalsMap buttonLocals = composer2.currentLocals();
                                Modifier labelModifier = ModifierMaterializer.materialize(composer2, buttonModifier);
                                composer2.startReusableNode();
                                if (composer2.inserting) {
                                    composer2.createNode();
                                } else {
                                    composer2.useNode();
                                }
                                Updater.set(setPolicy, composer2, buttonRowPolicy);
                                Updater.set(setLocals, composer2, buttonLocals);
                                ComposeHelpers.setCompositeKeyHash(buttonHash, composer2, setHash, composer2);
                                Updater.set(setModifier, composer2, labelModifier);
                                // Both the icon and the label use palette.onAccent. The label
                                // reuses the MEDIUM weight kept from the difficulty chip.
                                MaterialIcon.icon(ExampleIcons.exampleIcon(), null,
                                        SizeElements.size(ModifierCompanion.EMPTY, 18.0F), palette.onAccent, composer2, 432);
                                Widgets.text(FlowUtils.translate("\u00cenva\u021b\u0103 cu un exemplu"), 15.0F,
                                        fontWeight, palette.onAccent, null, null, 0, null, composer2, 48, 240);
                                // endGroup(true) closes the button row, and the endGroup(false) after it ends
                                // the group opened for the button.
                                composer2.endGroup(true);
                                composer2.endGroup(false);
                            } else {
                                // An empty group, so the no-example case still opens and ends
                                // exactly one group at this point.
                                composer2.startReplaceGroup(-793878059);
                                composer2.endGroup(false);
                            }
                            // Ends the group opened at the top of the open branch, after both
                            // inner choices have closed their own groups.
                            composer2.endGroup(false);
                        } else {
                            // Closed card: an empty replace group with its own key keeps the group
                            // structure parallel to the open branch.
                            composer2.startReplaceGroup(-793856235);
                            composer2.endGroup(false);
                        }
                        // Closes the column node opened at the start of this loop iteration.
                        composer2.endGroup(true);
                    }
                    // Leaves the switch after the last card. An empty advanced list reaches here
                    // straight after the heading.
                    break;
                }
            }
            // Result actions: builds three remembered callbacks and hands them, with the dialog
            // model, to ViewUtils.ResultActions.
            case 1: {
                UiComposer composer3 = (UiComposer) composer;
                int changedBits3 = (Integer) changed;
                DialogModel action = (DialogModel) this.state;
                ResultOverlayModel mistakeScope = (ResultOverlayModel) this.items;
                Action onZoneClick = (Action) this.settings;
                if (composer3.shouldExecute(changedBits3 & 1, (changedBits3 & 0x11) != 16)) {
                    // The first callback is keyed only on the dialog model, and this.scope is
                    // captured with it when it is built.
                    boolean changedBits4 = composer3.changedInstance(action);
                    Object onTip = composer3.rememberedValue();
                    if (changedBits4 || onTip == empty) {
                        onTip = new DialogStateCallback(action, this.scope, (byte) 1);
                        composer3.updateRememberedValue(onTip);
                    }
                    Action onAgain = (Action) onTip;
                    // Rebuilt when either the dialog model or the overlay model instance changes.
                    // scope and valueState are read from the fields at that moment.
                    boolean changedBits5 = composer3.changedInstance(action) | composer3.changedInstance(mistakeScope);
                    Object onHint = composer3.rememberedValue();
                    if (changedBits5 || onHint == empty) {
                        onHint = new DialogScopeCallback(action, mistakeScope, this.scope, this.valueState);
                        composer3.updateRememberedValue(onHint);
                    }
                    Action hintLevel = (Action) onHint;
                    // changed is used for the Action and changedInstance for the overlay model.
                    // The bitwise | again keeps both checks running on every pass.
                    boolean changedBits2 = composer3.changed(onZoneClick) | composer3.changedInstance(mistakeScope);
                    Object onRetry = composer3.rememberedValue();
                    if (changedBits2 || onRetry == empty) {
                        onRetry = new ScopedActionCallback(onZoneClick, mistakeScope, this.valueState);
                        composer3.updateRememberedValue(onRetry);
                    }
                    // The callbacks follow the model in the order onAgain, hintLevel and onRetry.
                    ViewUtils.ResultActions(action, onAgain, hintLevel, (Action) onRetry, composer3, 8);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            }
            // Overlay branch, reached for kind 2 and for any other value besides 0 and 1.
            default: {
                UiComposer composer4 = (UiComposer) composer;
                int changedBits4 = (Integer) changed;
                ResultOverlayModel overlayScope = (ResultOverlayModel) this.state;
                OverlayItems weightState = (OverlayItems) this.items;
                StateValue index = (StateValue) this.settings;
                if (composer4.shouldExecute(changedBits4 & 1, (changedBits4 & 0x11) != 16)) {
                    // The back callback has no keys, so the BackCallback made on the first pass is
                    // reused on every later pass.
                    Object changedValue = composer4.rememberedValue();
                    if (changedValue == empty) {
                        changedValue = new BackCallback(this.scope, (byte) 4);
                        composer4.updateRememberedValue(changedValue);
                    }
                    // The back handler receives false as its first argument, along with the
                    // remembered callback.
                    GameScreens.NavigationBackHandler(false, (Action) changedValue, composer4, 48, 1);
                    // Rebuilt when the overlay model or the items instance changes. valueState,
                    // scope and the index StateValue are read from the fields at that moment.
                    boolean changedBits5 = composer4.changedInstance(overlayScope) | composer4.changedInstance(weightState);
                    Object nextState2 = composer4.rememberedValue();
                    if (changedBits5 || nextState2 == empty) {
                        // The listener is stored first and then assigned to nextState2, so both
                        // paths pass the remembered object to ResultOverlay.
                        OverlayContentCallback mistakeListener = new OverlayContentCallback(weightState, this.scope, this.valueState, index, overlayScope);
                        composer4.updateRememberedValue(mistakeListener);
                        nextState2 = mistakeListener;
                    }
                    // ResultOverlay receives the overlay model and the remembered callback, typed
                    // as a Func1.
                    ViewUtils.ResultOverlay(overlayScope, (Func1) nextState2, composer4, 8);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            }
        }
        // Function3 requires a return value. Every branch, skipped or not, ends here and yields
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

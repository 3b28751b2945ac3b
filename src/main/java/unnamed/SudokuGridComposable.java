/*
 * Composes a square 9 by 9 board inside a BoxWithConstraints scope: the board side is the smaller
 * of the available width and height, and each cell gets a ninth of it. The body emits a box
 * holding a column of nine rows of nine BoardCell calls, followed by a gridOverlay filling the
 * box. Every field except colorScheme is passed unchanged to each cell, and colorScheme only
 * colors the board background. When the composer allows skipping, the body is bypassed.
 */
package unnamed;

public final class SudokuGridComposable implements Function3 {
    public final Palette colorScheme;
    public final LessonExample boardState;
    public final LessonStep cellInteraction;
    public final Integer selectedCell;
    public final boolean enabled;
    public final Func1 cellContent;

    public SudokuGridComposable(
            Palette colorScheme,
            LessonExample boardState,
            LessonStep cellInteraction,
            Integer selectedCell,
            boolean enabled,
            Func1 cellContent
    ) {
        this.colorScheme = colorScheme;
        this.boardState = boardState;
        this.cellInteraction = cellInteraction;
        this.selectedCell = selectedCell;
        this.enabled = enabled;
        this.cellContent = cellContent;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        ComposeLambda modifierSetter = WindowBounds.SET_MODIFIER;
        ComposeLambda keyHashSetter = WindowBounds.SET_KEY_HASH;
        ComposeLambda localsSetter = WindowBounds.SET_LOCALS;
        ComposeLambda policySetter = WindowBounds.SET_MEASURE_POLICY;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) boxScope;
        UiComposer composerImpl = (UiComposer) composer;
        // If neither bit 2 nor bit 4 of the changed flags is set, the composer compares the scope:
        // 4 means changed and 2 unchanged, so flags 0 with an unchanged scope become 2.
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= composerImpl.changed(scope) ? 4 : 2;
        }
        // When the masked flags equal 18, the composer may skip, and skipToGroupEnd() runs instead of the body.
        if (composerImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            float maxWidth = scope.maxWidth();
            Dp widthDp = new Dp(maxWidth);
            Density density = scope.density;
            long constraints = scope.constraints;
            // An unbounded height becomes positive infinity, so the comparison below then picks
            // the width.
            float maxHeight = Constraints.hasBoundedHeight(constraints) ? density.toDp(Constraints.maxH(constraints)) : Float.POSITIVE_INFINITY;
            Dp heightDp = new Dp(maxHeight);
            // The smaller value wins; a max width of 360 and a height of 600 give a board side of
            // 360 and a cell size of 40.
            float boardSize = (widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp).value;
            float cellSize = boardSize / 9.0F;
            RoundedCornerShape shape = RoundedCornerShapes.roundedCornerShape(16.0F);
            ModifierCompanion baseModifier = ModifierCompanion.EMPTY;
            // Built inside out: a fixed size, then an outline in the rounded shape, then a
            // background from a copy of colorScheme.h with 0.9, then UiHelpers.withDefaultModifier
            // with the same shape.
            Modifier boardModifier = UiHelpers.withDefaultModifier(
                    Backgrounds.background(Widgets.outline(SizeElements.size(baseModifier, boardSize), shape, null), Color.copy(0.9F, colorScheme.h), shape),
                    shape,
                    1042431
            );
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(WindowBounds.TOP_START);
            // The key hash, locals and modifier are gathered before the node is started and are
            // applied to it right after.
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalsMap boxLocals = composerImpl.currentLocals();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, boardModifier);
            LayoutNodeFactory.INSTANCE.getClass();
            // Box, column and each row repeat the same sequence: startReusableNode(), then createNode() when inserting or
            // useNode() otherwise, then policy, locals, key hash and modifier in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode();
            } else {
                composerImpl.useNode();
            }

            Updater.set(policySetter, composerImpl, boxPolicy);
            Updater.set(localsSetter, composerImpl, boxLocals);
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, keyHashSetter, composerImpl);
            Updater.set(modifierSetter, composerImpl, boxModifier);
            // The column uses the empty base modifier, so it gets no size or background of its own
            // from here.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(NodeUtils.d, WindowBounds.START_ALIGN, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalsMap columnLocals = composerImpl.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, baseModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode();
            } else {
                composerImpl.useNode();
            }

            Updater.set(policySetter, composerImpl, columnPolicy);
            Updater.set(localsSetter, composerImpl, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, keyHashSetter, composerImpl);
            Updater.set(modifierSetter, composerImpl, columnModifier);
            // This replace group wraps all nine rows and is closed by the first endGroup(false)
            // after the row loop.
            composerImpl.startReplaceGroup(1799184112);

            // Each row repeats the node sequence, using a row policy from
            // ContentSpacers.rememberSpacer and the plain base modifier.
            for (int row = 0; row < 9; ++row) {
                RowColumnMeasurePolicy rowPolicy = ContentSpacers.rememberSpacer(NodeUtils.b, WindowBounds.TOP_ALIGN, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap rowLocals = composerImpl.currentLocals();
                Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, baseModifier);
                LayoutNodeFactory.INSTANCE.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode();
                } else {
                    composerImpl.useNode();
                }

                Updater.set(policySetter, composerImpl, rowPolicy);
                Updater.set(localsSetter, composerImpl, rowLocals);
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
                Updater.set(modifierSetter, composerImpl, rowModifier);
                composerImpl.startReplaceGroup(-1485870859);

                // Cells are indexed row-major from 0 to 80, so row 2, column 3 is index 21.
                for (int col = 0; col < 9; ++col) {
                    UiHelpers.BoardCell(
                            boardState,
                            cellInteraction,
                            row * 9 + col,
                            cellSize,
                            selectedCell,
                            enabled,
                            cellContent,
                            composerImpl,
                            0
                    );
                }

                // These close what this row opened, in reverse order: the startReplaceGroup(-1485870859) group,
                // then the row node.
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
            }

            // Closes the replace group that wraps the rows; the next line closes the column node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            // The overlay is emitted after the column closes, which makes it the box's last child.
            ViewUtils.gridOverlay(SizeElements.FILL_MAX_SIZE, false, composerImpl, 54, 0);
            // Closes the box node opened first.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

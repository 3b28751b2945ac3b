/*
 * Composes one of two screens from a captured callback and state, chosen by mode. The default mode
 * draws a full-width clickable row with an icon and the state's text, and mode 0 draws a centered
 * dialog from a DialogSpec over a dimming scrim. Both skip their group unless shouldRender agrees.
 * They keep click handlers in composer slots that are rebuilt only when their inputs change. They
 * emit each layout node by startNode, then createNode or reuseNode, then setting policy, locals,
 * key hash and modifier, then adding children and calling end(true).
 */
package unnamed;

public final class ScreenContent implements TripleFunction
{
    public final byte mode;
    public final Action callback;
    public final StateValue state;

    public ScreenContent(final Action callback, final StateValue state, final byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final EmptyMarker empty = ComposerConstants.EMPTY;
        final EmptyModifier modifier = EmptyModifier.INSTANCE;
        final ReadableState state = this.state;
        final Action callback = this.callback;
        switch (mode) {
            default: {
                final ContentScope scope = (ContentScope)o;
                final UiComposer composer = (UiComposer)o2;
                final int flags = (int)o3;
                // Calling getClass on scope makes a null scope throw here, before anything is
                // composed.
                scope.getClass();
                // Rendering depends on the low bit of flags and on whether flags masked with 0x11
                // differ from 0x10; otherwise the group is skipped.
                if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The chain pads 16 horizontally, fills the width, adds a 16 shadow and a
                    // surface background on a shape rounded by 20, and clips to 20, with each call
                    // wrapping the result of the one before.
                    final UiModifier chip = Widgets.clipRounded(ModifierExtras.background(ComposeNodes.shadow(UiHelpers.paddingSymmetricWithDefaults(modifier, 16.0f, 0.0f, 2).then(SizeModifiers.FILL_MAX_WIDTH), 16.0f, RoundedShapes.rounded(20.0f), 0L, 0L, 28), AppTheme.colors(composer).surface, RoundedShapes.rounded(20.0f)), 20);
                    // The click adapter (mode 2) is rebuilt only when the callback differs from
                    // the last composition or the slot is still empty; otherwise the stored one is
                    // reused, so the modifier input stays the same object.
                    final boolean callbackChanged = composer.changed(callback);
                    Object click = composer.nextSlot();
                    if (callbackChanged || click == empty) {
                        click = new CallbackAdapter(callback, (byte)2);
                        composer.updateSlot(click);
                    }
                    final UiModifier rowModifier = UiHelpers.paddingSymmetric(ModifierExtras.onClick(chip, (Action)click), 16.0f, 12.0f);
                    final VerticalAlign centerVertically = WindowBounds.CENTER_VERTICAL;
                    // Flags 54 make rememberSpacer keep the policy cached on the first pass, so
                    // later passes reuse it even though a new SpacedArrangement of 10 is built
                    // each time.
                    final RowPolicy row = ContentSpacers.rememberSpacer(new SpacedArrangement(10.0f, true, new SharedLambdas((byte)0)), centerVertically, composer, 54);
                    // The hash of the compound key becomes the node's key hash through
                    // SET_KEY_HASH.
                    final int key = Long.hashCode(composer.compoundKey);
                    final LocalsMap locals = composer.currentLocals();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    LayoutNodeFactory.INSTANCE.getClass();
                    // While inserting, a new node is created; on recomposition the node already at
                    // this position is reused and given the values set below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.reuseNode();
                    }
                    ComposeNodes.set(WindowBounds.SET_MEASURE_POLICY, composer, row);
                    ComposeNodes.set(WindowBounds.SET_LOCALS, composer, locals);
                    final Integer keyValue = key;
                    ComposeNodes.set(WindowBounds.SET_KEY_HASH, composer, keyValue);
                    ComposeNodes.updateCompositeKey(composer);
                    ComposeNodes.set(WindowBounds.SET_MODIFIER, composer, materialized);
                    // A default icon of size 20, tinted with the theme's iconTint, comes before
                    // the text.
                    IconViews.Icon(ComposeNodes.defaultIcon(), null, SizeModifiers.size(modifier, 20.0f), AppTheme.colors(composer).iconTint, composer, 432);
                    final String message = (String)state.getValue();
                    String text;
                    // A null state value is shown as an empty string.
                    if (message == null) {
                        text = "";
                    }
                    else {
                        text = message;
                    }
                    // The text gets weight 1.0 within the row.
                    Widgets.text(text, 15.0f, FontWeights.REGULAR, 0L, new WeightModifier(1.0f, true), null, 0, null, composer, 48, 232);
                    // Closes the row node opened by startNode.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final ContentScope scope = (ContentScope)o;
                final UiComposer composer = (UiComposer)o2;
                final int flags = (int)o3;
                scope.getClass();
                if (composer.shouldRender(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // With no DialogSpec in state, nothing is drawn and no slot or node is touched
                    // on this pass.
                    final DialogSpec spec = (DialogSpec)state.getValue();
                    if (spec != null) {
                        final boolean emphasized = spec.emphasized;
                        // The back handler is a cached adapter with mode 3, passed to
                        // NavigationBackHandler with false as its first argument.
                        final boolean callbackChanged = composer.changed(callback);
                        Object backHandler = composer.nextSlot();
                        if (callbackChanged || backHandler == empty) {
                            backHandler = new CallbackAdapter(callback, (byte)3);
                            composer.updateSlot(backHandler);
                        }
                        GameScreens.NavigationBackHandler(false, (Action)backHandler, composer, 0, 1);
                        final Palette colors = AppTheme.colors(composer);
                        // shown starts as false and is created only once; the effect stored next
                        // receives it, and the animation below reads it.
                        Object shownSlot = composer.nextSlot();
                        if (shownSlot == empty) {
                            shownSlot = FlowUtils.newMutableState(Boolean.FALSE);
                            composer.updateSlot(shownSlot);
                        }
                        final StateValue shown = (StateValue)shownSlot;
                        Object effect = composer.nextSlot();
                        if (effect == empty) {
                            // The effect block is created once and launched with the constant Unit
                            // as its key, so the key never differs between passes.
                            effect = new EffectBlock(shown, null, (byte)1);
                            composer.updateSlot(effect);
                        }
                        UiRuntime.launchedEffect((Function2)effect, composer, unit);
                        // dialogAlpha animates toward 1 while shown is true and toward 0
                        // otherwise, using a spring of 0.75 and 400 labelled dialog.
                        final ReadableState dialogAlpha = FloatAnimations.animate(((Boolean)shown.getValue()).booleanValue() ? 1.0f : 0.0f, GameScreens.spring(0.75f, 400.0f, null, 4), "dialog", composer, 3120, 20);
                        // The scrim fills the whole size in black at 35 percent alpha.
                        final UiModifier scrim = ModifierExtras.background(SizeModifiers.FILL_MAX_SIZE, ColorMath.withAlpha(0.35f, ColorMath.BLACK), ModifierExtras.RECTANGLE);
                        Object scrimSlot = composer.nextSlot();
                        if (scrimSlot == empty) {
                            // The scrim's InteractionTracker is made once and kept in its slot.
                            scrimSlot = new InteractionTracker();
                            composer.updateSlot(scrimSlot);
                        }
                        final InteractionTracker scrimInteractions = (InteractionTracker)scrimSlot;
                        // A second changed check on the same callback guards the scrim's own
                        // adapter, built with mode 4, which the scrim runs when clicked.
                        final boolean dismissChanged = composer.changed(callback);
                        Object dismissOutside = composer.nextSlot();
                        if (dismissChanged || dismissOutside == empty) {
                            dismissOutside = new CallbackAdapter(callback, (byte)4);
                            composer.updateSlot(dismissOutside);
                        }
                        final UiModifier scrimModifier = ModifierExtras.clickable(scrim, scrimInteractions, false, (Action)dismissOutside, 28);
                        final BoxAlignment center = WindowBounds.CENTER;
                        // The scrim is a box that centers its one child, the card.
                        final LayoutPolicy boxPolicy = Boxes.measurePolicyFor(center);
                        final int key = Long.hashCode(composer.compoundKey);
                        final LocalsMap locals = composer.currentLocals();
                        final UiModifier materialized = ModifierMaterializer.materialize(composer, scrimModifier);
                        LayoutNodeFactory.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.reuseNode();
                        }
                        // The four setter lambdas are kept in locals and reused for every nested
                        // node below.
                        final ComposeLambda setPolicy = WindowBounds.SET_MEASURE_POLICY;
                        ComposeNodes.set(setPolicy, composer, boxPolicy);
                        final ComposeLambda setLocals = WindowBounds.SET_LOCALS;
                        ComposeNodes.set(setLocals, composer, locals);
                        final Integer keyValue = key;
                        final ComposeLambda setKey = WindowBounds.SET_KEY_HASH;
                        ComposeNodes.set(setKey, composer, keyValue);
                        ComposeNodes.updateCompositeKey(composer);
                        final ComposeLambda setModifier = WindowBounds.SET_MODIFIER;
                        ComposeNodes.set(setModifier, composer, materialized);
                        // The card base adds 24 padding and then the SizeConstraints, before the
                        // alpha layer and the shadow wrap it.
                        final UiModifier cardBase = UiHelpers.padding(modifier, 24.0f).then(new SizeConstraints(Float.NaN, 0.0f, 380.0f, 0.0f, 10));
                        // The layer block is rebuilt when the dialogAlpha state object changes,
                        // and it holds that state for the card's layer.
                        final boolean alphaChanged = composer.changed(dialogAlpha);
                        Object alphaBlock = composer.nextSlot();
                        if (alphaChanged || alphaBlock == empty) {
                            alphaBlock = new AlphaLayerBlock(dialogAlpha, (byte)1);
                            composer.updateSlot(alphaBlock);
                        }
                        // The shadow and the background both use a shape rounded by 30.
                        final UiModifier shadowed = ComposeNodes.shadow(UiHelpers.withLayerBlock(cardBase, (Func1)alphaBlock), 30.0f, RoundedShapes.rounded(30.0f), 0L, 0L, 28);
                        final long surface = colors.surface;
                        final long accent = colors.accent;
                        final long emphasis = colors.emphasis;
                        final UiModifier card = ModifierExtras.background(shadowed, surface, RoundedShapes.rounded(30.0f));
                        Object cardSlot = composer.nextSlot();
                        if (cardSlot == empty) {
                            cardSlot = new InteractionTracker();
                            composer.updateSlot(cardSlot);
                        }
                        final InteractionTracker cardInteractions = (InteractionTracker)cardSlot;
                        // The card gets its own clickable with a NoOpCallback made once, so clicks
                        // on the card have a handler that does nothing, separate from the scrim's
                        // dismissing one.
                        Object swallowClick = composer.nextSlot();
                        if (swallowClick == empty) {
                            swallowClick = new NoOpCallback((byte)7);
                            composer.updateSlot(swallowClick);
                        }
                        final UiModifier cardModifier = UiHelpers.padding(ModifierExtras.clickable(card, cardInteractions, false, (Action)swallowClick, 28), 24.0f);
                        final HorizontalAlign centerHorizontally = WindowBounds.CENTER_HORIZONTAL;
                        // The card is a column spaced by 16 and centered horizontally.
                        final ColumnPolicy cardColumn = Columns.columnPolicy(new SpacedArrangement(16.0f, true, new SharedLambdas((byte)0)), centerHorizontally, composer, 54);
                        final int cardKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap cardLocals = composer.currentLocals();
                        final UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.reuseNode();
                        }
                        ComposeNodes.set(setPolicy, composer, cardColumn);
                        ComposeNodes.set(setLocals, composer, cardLocals);
                        // setCompositeKeyHash takes the key, the composer and SET_KEY_HASH in one
                        // call, where the outer nodes used set followed by updateCompositeKey.
                        ComposeHelpers.setCompositeKeyHash(cardKey, composer, setKey, composer);
                        ComposeNodes.set(setModifier, composer, cardMaterialized);
                        long tint;
                        // Emphasized dialogs tint the badge and the icon with emphasis, and others
                        // use accent.
                        if (emphasized) {
                            tint = emphasis;
                        }
                        else {
                            tint = accent;
                        }
                        // The badge is a box of size 68 with the tint at 16 percent alpha on a
                        // pill shape, centering a 32 icon.
                        final UiModifier badge = ModifierExtras.background(SizeModifiers.size(modifier, 68.0f), ColorMath.withAlpha(0.16f, tint), Widgets.pillShape);
                        final LayoutPolicy badgePolicy = Boxes.measurePolicyFor(center);
                        final int badgeKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap badgeLocals = composer.currentLocals();
                        final UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badge);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.reuseNode();
                        }
                        ComposeNodes.set(setPolicy, composer, badgePolicy);
                        ComposeNodes.set(setLocals, composer, badgeLocals);
                        ComposeHelpers.setCompositeKeyHash(badgeKey, composer, setKey, composer);
                        ComposeNodes.set(setModifier, composer, badgeMaterialized);
                        IconViews.Icon(spec.icon, null, SizeModifiers.size(modifier, 32.0f), tint, composer, 432);
                        // Closes the badge box; the text column follows as the card's next child.
                        composer.end(true);
                        // Title and message sit in a column spaced by 8 on the plain modifier; the
                        // title is 22 bold and the message is 16 regular in mutedText.
                        final ColumnPolicy textColumn = Columns.columnPolicy(new SpacedArrangement(8.0f, true, new SharedLambdas((byte)0)), centerHorizontally, composer, 54);
                        final int textKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap textLocals = composer.currentLocals();
                        final UiModifier textMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.reuseNode();
                        }
                        ComposeNodes.set(setPolicy, composer, textColumn);
                        ComposeNodes.set(setLocals, composer, textLocals);
                        ComposeHelpers.setCompositeKeyHash(textKey, composer, setKey, composer);
                        ComposeNodes.set(setModifier, composer, textMaterialized);
                        Widgets.text(spec.title, 22.0f, FontWeights.BOLD, 0L, null, new TextAlignSpec(3), 0, null, composer, 48, 216);
                        Widgets.text(spec.message, 16.0f, FontWeights.REGULAR, colors.mutedText, null, new TextAlignSpec(3), 0, null, composer, 48, 208);
                        composer.end(true);
                        final UiModifier buttonsModifier = UiHelpers.paddingWithDefaults(modifier, 0.0f, 4.0f, 0.0f, 13);
                        // The buttons stack in a start-aligned column spaced by 10, confirm first
                        // and dismiss second.
                        final ColumnPolicy buttonsColumn = Columns.columnPolicy(new SpacedArrangement(10.0f, true, new SharedLambdas((byte)0)), WindowBounds.START_ALIGN, composer, 6);
                        final int buttonsKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap buttonsLocals = composer.currentLocals();
                        final UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.reuseNode();
                        }
                        ComposeNodes.set(setPolicy, composer, buttonsColumn);
                        ComposeNodes.set(setLocals, composer, buttonsLocals);
                        ComposeHelpers.setCompositeKeyHash(buttonsKey, composer, setKey, composer);
                        ComposeNodes.set(setModifier, composer, buttonsMaterialized);
                        final String confirmText = spec.confirmText;
                        // Confirm is filled with emphasis and white content when emphasized, and
                        // otherwise with accent and onAccent.
                        final long confirmColor = emphasized ? emphasis : accent;
                        final long confirmContent = emphasized ? ColorMath.WHITE : colors.onAccent;
                        // The non-short-circuit | makes both composer.changed calls run every
                        // time, so the adapter is rebuilt when either the callback or the spec
                        // changes.
                        final boolean confirmChanged = composer.changed(callback) | composer.changed(spec);
                        Object confirm = composer.nextSlot();
                        if (confirmChanged || confirm == empty) {
                            // DialogActionCallback mode 0 is bound to confirm and mode 1, below,
                            // to dismiss, and each captures the callback and the spec.
                            confirm = new DialogActionCallback(callback, spec, (byte)0);
                            composer.updateSlot(confirm);
                        }
                        GameScreens.PrimaryButton(confirmText, null, confirmColor, confirmContent, 0.0f, 0, false, (Action)confirm, composer, 0, 114);
                        final String dismissText = spec.dismissText;
                        // The dismiss text uses emphasis when dismissEmphasized is set, and
                        // otherwise neutralText.
                        final long dismissColor = spec.dismissEmphasized ? emphasis : colors.neutralText;
                        final boolean dismissActionChanged = composer.changed(callback) | composer.changed(spec);
                        Object dismiss = composer.nextSlot();
                        if (dismissActionChanged || dismiss == empty) {
                            dismiss = new DialogActionCallback(callback, spec, (byte)1);
                            composer.updateSlot(dismiss);
                        }
                        GameScreens.OutlineButton(dismissText, null, dismissColor, 0.0f, 0, false, (Action)dismiss, composer, 0, 58);
                        // The three ends close, in order, the buttons column, the card column and
                        // the scrim box.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

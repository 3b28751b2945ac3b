// Stand-in for Compose foundation's Canvas and AnimatedContent, and ContainerHelpers.binarySearch, that the files
// call through this holder.
package unnamed;

public final class Helpers {
    /** Canvas(modifier) { block }: a node of the modifier's size whose draw scope block draws on. */
    public static void canvas(UiModifier modifier, Func1 block, UiComposer composer, int changed) {
        DelayKt.drawCanvas(modifier, block, composer, changed);
    }

    /** Index of key in the first size sorted keys, or the bitwise complement of where it would go. */
    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * AnimatedContent: when targetState changes the shown content fades out and the new one fades in (as the
     * transition spec says), measured by LookaheadMeasurePolicy. content gets (scope, target, composer, changed).
     */
    public static void animatedContent(Object targetState, UiModifier modifier, Func1 transitionSpec,
            Object contentAlignment, String label, Object contentKey, Object content, UiComposer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(0x41434E54);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new AnimatedContentScope(targetState, AnimatedValue.hostOf(composer));
            composer.updateRememberedValue(remembered);
        }
        AnimatedContentScope scope = (AnimatedContentScope) remembered;
        scope.update(targetState, transitionSpec);
        scope.version.getValue();
        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        Transitions.emitNode(composer, scope.policy, base, () -> {
            for (AnimatedContentScope.Entry entry : new java.util.ArrayList<>(scope.entries)) {
                composer.startReplaceGroup(0x41430000 + (entry.id & 0xFFFF));
                UiModifier child = entry.data.then(UiHelpers.withLayerBlock(BaseModifier.INSTANCE, (Func1) layer -> {
                    ((Layer) layer).setAlpha(entry.alpha());
                    return Unit.INSTANCE;
                }));
                Transitions.emitNode(composer, Boxes.boxPolicy(WindowBounds.TOP_START), child,
                        () -> invokeContent(content, scope, entry.target, composer));
                composer.endGroup(false);
            }
        });
        composer.endGroup(false);
    }

    private static void invokeContent(Object content, Object scope, Object target, UiComposer composer) {
        Object block = content instanceof Function4 ? content
                : content instanceof ComposableBlock ? ((ComposableBlock) content).block : content;
        if (block instanceof Function4) {
            ((Function4) block).invoke(scope, target, composer, 6);
        }
    }
}

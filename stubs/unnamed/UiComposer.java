// Stand-in for the Compose runtime's Composer: a positional slot table of groups (a tree), remembered slots, restart scopes and node emission.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class UiComposer {
    /** The composer that is composing now, on the main thread; state reads register with its current scope. */
    public static UiComposer current;

    /** One group of the slot table: its key, remembered slots, child groups and, for a node group, its node. */
    public static final class Group {
        public final int key;
        public Object objectKey;
        public Object aux;
        public boolean isNode;
        public boolean isNew = true;
        public boolean disposed;
        public Group parent;
        public final ArrayList<Group> children = new ArrayList<>();
        public final ArrayList<Object> slots = new ArrayList<>();
        public LayoutNode node;
        /** The children the node was last given, in order. */
        public final ArrayList<LayoutNode> emitted = new ArrayList<>();
        public RestartScope scope;
        public long hash;
        public int id;

        Group(int key, Object objectKey) {
            this.key = key;
            this.objectKey = objectKey;
        }
    }

    // Cursor: the group being composed, the next child and the next slot in it.
    Group group;
    int childIndex;
    int slotIndex;
    boolean skipped;
    private final ArrayList<Object[]> frames = new ArrayList<>();
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final HashMap<Integer, Group> byId = new HashMap<>();
    private int nextId;
    final ArrayList<Object> remembered = new ArrayList<>();
    final ArrayList<Object> forgotten = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();
    final Input composition;
    final Group root;

    public boolean inserting;
    public boolean reusing;
    public boolean providersInvalid;
    public boolean writerHasProvider;
    public int nodeIndex;
    public long compositeKeyHash;
    public long compoundKey;
    public LocalsMap providerCache;
    public final IntStack providerStack = new IntStack();
    public final SlotTableReader reader;

    public UiComposer(Input composition, LayoutNode rootNode) {
        this.composition = composition;
        root = new Group(100, null);
        root.isNode = true;
        root.node = rootNode;
        register(root);
        reader = new SlotTableReader(this);
    }

    private void register(Group g) {
        g.id = nextId++;
        byId.put(g.id, g);
    }

    Group groupById(int id) {
        return byId.get(id);
    }

    private void sync() {
        boolean ins = group != null && group.isNew;
        inserting = ins;
        long h = group != null ? group.hash : 0L;
        compositeKeyHash = h;
        compoundKey = h;
        reader.currentGroup = group != null && childIndex < group.children.size() ? group.children.get(childIndex).id : -1;
    }

    // ----- groups -----

    private void push() {
        frames.add(new Object[] {group, childIndex, slotIndex, skipped});
    }

    private void pop() {
        Object[] f = frames.remove(frames.size() - 1);
        group = (Group) f[0];
        childIndex = (Integer) f[1];
        slotIndex = (Integer) f[2];
        skipped = (Boolean) f[3];
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Enters the child group with this key at the cursor, reusing or moving a matching one, else inserting a new one. */
    void startGroup(int key, Object objectKey, boolean node, Object aux) {
        Group parent = group;
        ArrayList<Group> kids = parent.children;
        Group g = null;
        if (childIndex < kids.size()) {
            Group at = kids.get(childIndex);
            if (at.key == key && same(at.objectKey, objectKey)) {
                g = at;
            } else {
                for (int i = childIndex + 1; i < kids.size(); i++) {
                    Group later = kids.get(i);
                    if (later.key == key && same(later.objectKey, objectKey)) {
                        g = later;
                        kids.remove(i);
                        kids.add(childIndex, g);
                        break;
                    }
                }
            }
        }
        if (g == null) {
            g = new Group(key, objectKey);
            g.parent = parent;
            g.isNode = node;
            register(g);
            kids.add(childIndex, g);
        }
        g.hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (objectKey != null ? objectKey.hashCode() : 0);
        if (aux != null) {
            g.aux = aux;
        }
        childIndex++;
        push();
        group = g;
        childIndex = 0;
        slotIndex = 0;
        skipped = false;
        sync();
    }

    /** Closes the current group: drops the children and slots that this pass did not reach, syncs a node's children. */
    void finishGroup() {
        Group g = group;
        if (!skipped) {
            while (g.children.size() > childIndex) {
                dispose(g.children.remove(g.children.size() - 1));
            }
            while (g.slots.size() > slotIndex) {
                forget(g.slots.remove(g.slots.size() - 1));
            }
        }
        if (g.isNode) {
            syncChildren(g);
        }
        g.isNew = false;
        pop();
        sync();
    }

    public void startGroup(int key) {
        startGroup(key, null, false, null);
    }

    public void beginGroup(int key, GroupKey objectKey) {
        startGroup(key, objectKey, false, null);
    }

    public void beginDataGroup(int key, int unused, GroupKey objectKey, Object data) {
        startGroup(key, objectKey, false, data);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, false, null);
    }

    public void beginReplaceGroup(int key) {
        startReplaceGroup(key);
    }

    public void startDefaults() {
        startGroup(-127, null, false, null);
    }

    public void beginDefaults() {
        startDefaults();
    }

    public void endDefaults() {
        finishGroup();
    }

    /** True when the defaults group must run again: it is new or the scope is being recomposed with invalid providers. */
    public boolean defaultsInvalid() {
        return !isSkipping();
    }

    /** Ends a group; for a node group (isNode true) the node's children are synced to what was emitted. */
    public void endGroup(boolean isNode) {
        finishGroup();
    }

    public void end(boolean isNode) {
        finishGroup();
    }

    public void startRestartGroup(int key) {
        startGroup(key, null, false, null);
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope();
            scope.owner = composition;
            scope.group = group;
            group.scope = scope;
        }
        composition.invalid.remove(scope);
        scopes.add(scope);
    }

    public void beginRestartGroup(int key) {
        startRestartGroup(key);
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = scopes.remove(scopes.size() - 1);
        scope.invalid = composition.invalid.contains(scope);
        finishGroup();
        return scope;
    }

    public RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public void skipToGroupEnd() {
        childIndex = group.children.size();
        slotIndex = group.slots.size();
        skipped = true;
        sync();
    }

    /** Skips the child group at the cursor, keeping it, and returns the number of nodes it holds at its top level. */
    int skipChild() {
        Group g = group.children.get(childIndex++);
        sync();
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        collectNodes(g, nodes);
        return nodes.size();
    }

    public boolean isSkipping() {
        RestartScope scope = currentScope();
        return !inserting && !reusing && !providersInvalid && (scope == null || !scope.invalid);
    }

    /** A composable body runs when its parameters changed, when forced (flag bit 1), or when the composer cannot skip. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || (force & 1) != 0 || !isSkipping();
    }

    public boolean shouldRender(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    // ----- slots -----

    public Object rememberedValue() {
        ArrayList<Object> slots = group.slots;
        if (slotIndex < slots.size()) {
            return slots.get(slotIndex++);
        }
        slots.add(ComposerConstants.EMPTY);
        slotIndex++;
        return ComposerConstants.EMPTY;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object prepareUpdate() {
        return rememberedValue();
    }

    /** Replaces the slot just read; an old remembered observer is forgotten and a new one remembered. */
    public void updateRememberedValue(Object value) {
        Object old = group.slots.set(slotIndex - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberedValue) {
                remembered.add(value);
            }
        }
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerConstants.EMPTY || !same(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ----- nodes -----

    public void startReusableNode() {
        startGroup(125, null, true, null);
    }

    public void beginNode() {
        startReusableNode();
    }

    public void startNode() {
        startReusableNode();
    }

    /** Creates the node of the current node group (ComposeUiNode.Constructor). */
    public void createNode() {
        group.node = (LayoutNode) LayoutNodeFactory.INSTANCE.invoke();
    }

    public void useNode() {
    }

    public void reuseNode() {
    }

    /** Updater.set: applies setter to the current node when inserting or when value differs from the one remembered. */
    public void applySetter(Function2 setter, Object value) {
        Object old = rememberedValue();
        if (inserting || !same(old, value)) {
            group.slots.set(slotIndex - 1, value);
            setter.invoke(group.node, value);
        }
    }

    private static void collectNodes(Group g, ArrayList<LayoutNode> out) {
        for (Group c : g.children) {
            if (c.isNode) {
                if (c.node != null) {
                    out.add(c.node);
                }
            } else {
                collectNodes(c, out);
            }
        }
    }

    /** Makes node's children the nodes emitted under its group, in order, with insertAt and removeAt. */
    static void syncChildren(Group g) {
        LayoutNode node = g.node;
        if (node == null) {
            return;
        }
        ArrayList<LayoutNode> want = new ArrayList<>();
        collectNodes(g, want);
        ArrayList<LayoutNode> have = g.emitted;
        for (int i = 0; i < want.size(); i++) {
            LayoutNode child = want.get(i);
            if (i < have.size() && have.get(i) == child) {
                continue;
            }
            int at = have.indexOf(child);
            if (at > i) {
                node.removeAt(at, 1);
                node.insertAt(i, child);
                have.add(i, have.remove(at));
            } else {
                node.insertAt(i, child);
                have.add(i, child);
            }
        }
        if (have.size() > want.size()) {
            node.removeAt(want.size(), have.size() - want.size());
            have.subList(want.size(), have.size()).clear();
        }
    }

    /** After a scope recomposed alone, the nearest enclosing node takes the nodes now emitted under it. */
    static void syncEnclosingNode(Group g) {
        Group p = g.parent;
        while (p != null && !p.isNode) {
            p = p.parent;
        }
        if (p != null) {
            syncChildren(p);
        }
    }

    // ----- disposal -----

    private void forget(Object value) {
        if (value instanceof RememberedValue) {
            forgotten.add(value);
        }
    }

    private void dispose(Group g) {
        g.disposed = true;
        byId.remove(g.id);
        if (g.scope != null) {
            g.scope.invalid = false;
            composition.invalid.remove(g.scope);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
    }

    void disposeAll() {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            dispose(root.children.get(i));
        }
        root.children.clear();
        syncChildren(root);
        dispatchEffects();
    }

    /** Runs the remember and forget callbacks and the side effects gathered during the last pass. */
    void dispatchEffects() {
        while (!forgotten.isEmpty() || !remembered.isEmpty() || !sideEffects.isEmpty()) {
            ArrayList<Object> gone = new ArrayList<>(forgotten);
            forgotten.clear();
            for (Object o : gone) {
                ((RememberedValue) o).onForgotten();
            }
            ArrayList<Object> added = new ArrayList<>(remembered);
            remembered.clear();
            for (Object o : added) {
                ((RememberedValue) o).onRemembered();
            }
            ArrayList<Object> effects = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Object o : effects) {
                ((Action) o).invoke();
            }
        }
    }

    // ----- locals -----

    public LocalsMap currentLocals() {
        return providerCache != null ? providerCache : localsAt(group);
    }

    /** The locals in force at group g: the nearest provider's locals above it, else the composition's root locals. */
    LocalsMap localsAt(Group g) {
        for (; g != null; g = g.parent) {
            if (g.key == 202 && g.objectKey == GroupKeys.LOCALS && g.aux instanceof LocalsMap) {
                return (LocalsMap) g.aux;
            }
        }
        return composition.rootLocals;
    }

    /**
     * rememberCompositionContext: a context for a subcomposition (new Input(context, node)) that sees the locals here and
     * recomposes on this composition's frames. Remembered in group 206; disposed when the group leaves.
     */
    public ParentContext rememberContext() {
        startGroup(206, ReferenceKeys.CONTEXT_KEY, false, null);
        Object slot = rememberedValue();
        ContextReference reference;
        if (slot instanceof RememberHolder && ((RememberHolder) slot).wrapped instanceof ContextReference) {
            reference = (ContextReference) ((RememberHolder) slot).wrapped;
        } else {
            reference = new ContextReference(new ParentContext(composition.parent.recomposer, this, group));
            updateRememberedValue(new RememberHolder(reference));
        }
        finishGroup();
        return reference.context;
    }

    public Object consume(Object local) {
        return currentLocals().read((LocalKey) local);
    }

    /** ProvideValue found the locals changed while recomposing: children below must not skip. */
    public void recordProviderUpdate(LocalsMap locals) {
        providersInvalid = true;
    }

    // ----- composing -----

    /** Composes content (called as a Func2 with this composer and changed flags) under the root. */
    void composeRoot(Object content) {
        group = root;
        childIndex = 0;
        slotIndex = 0;
        skipped = false;
        sync();
        run(() -> invokeBlock(content, 0));
        finishRoot();
    }

    private void finishRoot() {
        while (root.children.size() > childIndex) {
            dispose(root.children.remove(root.children.size() - 1));
        }
        syncChildren(root);
        root.isNew = false;
        dispatchEffects();
    }

    /** Runs the scope's restart block at the scope's place in the table, then re-syncs the enclosing node. */
    void recompose(RestartScope scope) {
        Group g = scope.group;
        if (g == null || g.disposed || g.parent == null) {
            return;
        }
        Object block = scope.block != null ? scope.block : scope.updateBlock;
        if (block == null) {
            return;
        }
        Group parent = g.parent;
        group = parent;
        childIndex = parent.children.indexOf(g);
        slotIndex = parent.slots.size();
        skipped = true;
        sync();
        run(() -> invokeBlock(block, 1));
        syncEnclosingNode(g);
        dispatchEffects();
    }

    static void invokeBlock(Object block, int changed) {
        UiComposer composer = current;
        if (block instanceof RestartableLambda) {
            ((RestartableLambda) block).invoke(composer, changed);
        } else {
            ((Function2) block).invoke(composer, changed);
        }
    }

    /** Runs a pass with this composer current; a failure gets the composition's group trace attached. */
    private void run(Runnable pass) {
        UiComposer previous = current;
        current = this;
        frames.clear();
        scopes.clear();
        providerCache = null;
        providersInvalid = false;
        try {
            pass.run();
        } catch (RuntimeException | Error e) {
            Group at = group;
            SlotTableReader snapshot = new SlotTableReader(root);
            int index = snapshot.indexOf(at);
            if (index >= 0) {
                StringBuilder trace = new StringBuilder("Composition stack trace:");
                for (Object entry : GameScreens.collectSlotValues(snapshot, index, null)) {
                    trace.append("\n\tat ").append(entry);
                }
                e.addSuppressed(new IllegalStateException(trace.toString()));
            }
            throw e;
        } finally {
            current = previous;
        }
    }
}

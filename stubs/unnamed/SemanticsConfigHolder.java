// Stand-in for Compose ui's SemanticsConfiguration: the properties of one semantics node and whether
// it merges its descendants.
package unnamed;

public final class SemanticsConfigHolder {
    public final PropMap props = new PropMap();
    public boolean merging;
    public boolean isClearingSemantics;

    /**
     * The unmerged configuration of a layout node: null when none of its modifier elements adds
     * semantics, else what each SemanticsOwnerNode element applies, outer element first.
     */
    public static SemanticsConfigHolder collect(java.util.List elements) {
        SemanticsConfigHolder config = null;
        for (Object element : elements) {
            if (element instanceof SemanticsOwnerNode) {
                SemanticsOwnerNode node = (SemanticsOwnerNode) element;
                if (config == null) {
                    config = new SemanticsConfigHolder();
                }
                config.merging |= node.shouldMergeDescendantSemantics();
                node.applySemantics(config);
            }
        }
        return config;
    }

    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public Object require(SemanticsKey key) {
        Object value = props.get(key);
        if (value == null && !props.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return value;
    }

    public SemanticsConfigHolder copy() {
        SemanticsConfigHolder copy = new SemanticsConfigHolder();
        copy.merging = merging;
        copy.isClearingSemantics = isClearingSemantics;
        copy.props.putAll(props);
        return copy;
    }

    /** Folds a child's properties into this (merged) configuration, key by key. */
    public void mergeChild(SemanticsConfigHolder child) {
        for (int i = 0; i < child.props.size(); i++) {
            SemanticsKey key = (SemanticsKey) child.props.keys[i];
            Object merged = key.merge(props.get(key), child.props.values[i]);
            if (merged != null) {
                props.put(key, merged);
            }
        }
    }
}

// Stand-in for the Compose runtime's source-information collector: gathers one entry per group of a composition stack trace.
package unnamed;

import java.util.ArrayList;

public abstract class SourceCollector {
    public final ArrayList<Object> entries = new ArrayList<>();

    /** Adds the group with key and object key (EMPTY when none), its source information and the child anchor it was reached from. */
    public void add(int key, Object objectKey, Object sourceInfo, Object previous) {
        StringBuilder entry = new StringBuilder("group ").append(key);
        if (objectKey != ComposerConstants.EMPTY) {
            entry.append(" key=").append(objectKey);
        }
        if (sourceInfo != null) {
            entry.append(' ').append(sourceInfo);
        }
        entries.add(entry.toString());
    }
}

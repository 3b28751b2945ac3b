// Stand-in for the entry buffer of an unidentified library (TaggedLambda tag 12): entries in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EntryBuffer {
    public final List<Entry> entries = new ArrayList<>();
}

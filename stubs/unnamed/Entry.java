// Stand-in for a buffered entry of an unidentified library (TaggedLambda tag 12): a value and its sink.
package unnamed;

public final class Entry {
    public final Object value;
    public final EntrySink sink;

    public Entry(Object value, EntrySink sink) {
        this.value = value;
        this.sink = sink;
    }
}

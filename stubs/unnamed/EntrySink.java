// Stand-in for the receiver of buffered entries in an unidentified library (TaggedLambda tag 12).
package unnamed;

public interface EntrySink {
}

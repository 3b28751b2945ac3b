// Stand-in for Compose foundation's scrolling logic as TaggedLambda reads it: the drag orientation.
package unnamed;

public final class Drag {
    public Axis orientation = Axis.Vertical;
}

// Stand-in for Compose ui's DragAndDropNode as the files read it: its node and its size (packed IntSize).
package unnamed;

public class DropTargetNode extends ModifierNode {
    public long size;
}

// Stand-in for Compose ui's vector PathBuilder; commands is the command list.
package unnamed;

public final class VectorPathBuilder extends ShapeBuffer {
    public final Object commands = value;

    public VectorPathBuilder(byte kind) {
        super(kind);
    }

    public VectorPathBuilder() {
        super();
    }

}

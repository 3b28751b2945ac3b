// Stand-in for Compose ui's vector PathBuilder; commands is the command list.
package unnamed;

import java.util.ArrayList;

public final class VectorPathBuilder extends ShapeBuffer {
    public final ArrayList commands = (ArrayList) value;

    public VectorPathBuilder(byte kind) {
        super(kind);
    }

    public VectorPathBuilder() {
        super();
    }
}

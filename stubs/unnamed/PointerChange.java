// Stand-in for Compose ui's PointerInputChange (and the PointerInputEventData the hover code reads): one pointer's
// state now and before, in the handler's local px; consume() marks it used (a drag).
package unnamed;

public class PointerChange {
    public final long id;
    public final long uptime;
    /** Position, two floats packed (x high). */
    public final long position;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, long previousUptime,
            long previousPosition, boolean previousPressed, boolean consumed, int type) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
        this.type = type;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** position - previousPosition (packed floats). */
    public long positionChange() {
        return GeometryUtils.pack(GeometryUtils.x(position) - GeometryUtils.x(previousPosition),
                GeometryUtils.y(position) - GeometryUtils.y(previousPosition));
    }

    public boolean changedToDown() {
        return pressed && !previousPressed;
    }

    public boolean changedToUp() {
        return !pressed && previousPressed;
    }
}

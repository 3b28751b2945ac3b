// Stand-in for Compose ui's PointerInputChange (see PointerChange): a id, b uptime, c position,
// d pressed, e pressure, i type.
package unnamed;

public class PointerInputChange extends PointerChange {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final float e;
    public final int i;

    public PointerInputChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta,
            float historicalScale, long originalPosition) {
        super(id, uptime, position, pressed, previousUptime, previousPosition, previousPressed, consumed, type);
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.e = pressure;
        this.i = type;
    }
}

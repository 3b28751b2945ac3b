// Stand-in for Compose ui's vector PathBuilder with one-letter methods; f is the command list.
package unnamed;

public final class VectorPathBuilder extends ShapeBuffer {
    public final Object f = value;

    public VectorPathBuilder(byte kind) {
        super(kind);
    }

    public VectorPathBuilder() {
        super();
    }

    public void q(float x, float y) { moveTo(x, y); }
    public void o(float x, float y) { lineTo(x, y); }
    public void p(float dx, float dy) { relativeLineTo(dx, dy); }
    public void l(float dx) { relativeHorizontalLineTo(dx); }
    public void C(float dy) { relativeVerticalLineTo(dy); }
    public void f(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public void g(float x1, float y1, float x2, float y2, float x3, float y3) { relativeCurveTo(x1, y1, x2, y2, x3, y3); }
    public void s(float x2, float y2, float x3, float y3) { reflectiveCurveTo(x2, y2, x3, y3); }
    public void t(float x2, float y2, float x3, float y3) { relativeReflectiveCurveTo(x2, y2, x3, y3); }
    public void d() { close(); }
}

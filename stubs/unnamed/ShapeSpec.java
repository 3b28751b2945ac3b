// Stand-in for Compose ui's Shape as typed by the graphics-layer clip; every shape is a Shape.
package unnamed;

public interface ShapeSpec extends Shape {
}

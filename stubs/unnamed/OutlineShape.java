// Stand-in for Compose ui's Shape as typed by border and shadow modifiers; every shape is a Shape.
package unnamed;

public interface OutlineShape extends Shape {
}

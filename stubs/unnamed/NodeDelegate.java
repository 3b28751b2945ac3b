// Stand-in for Compose ui's DelegatableNode: anything that is, or stands for, a Modifier.Node.
package unnamed;

public interface NodeDelegate {
}

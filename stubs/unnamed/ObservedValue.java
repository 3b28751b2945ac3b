// Stand-in for the value held in ComposeHolder's observed density state (a Density with font scale).
package unnamed;

public interface ObservedValue {
}

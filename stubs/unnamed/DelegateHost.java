// Stand-in for Compose ui's DelegatingNode under another name (see DelegatingModifier).
package unnamed;

public abstract class DelegateHost extends DelegatingModifier {
}

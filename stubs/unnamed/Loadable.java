// Stand-in for something a Loader registers (TaggedLambda tag 11); an unidentified library's type.
package unnamed;

public interface Loadable {
}

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspending call returns when it suspends.
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}

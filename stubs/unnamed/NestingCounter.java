// Stand-in for the Compose runtime's count of derived-state calculations under way (derivedStateScopeCount), moved by CounterHandle.
package unnamed;

public class NestingCounter {
    public int depth;
}

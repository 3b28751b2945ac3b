// Stand-in for the Compose runtime's collector of a composition stack trace over a reader or a writer.
package unnamed;

public final class GroupSourceCollector extends SourceCollector {
    public final SlotTableReader table;

    public GroupSourceCollector(SlotTableReader table) {
        this.table = table;
    }

    public GroupSourceCollector(SlotTableWriter writer) {
        this.table = writer;
    }
}

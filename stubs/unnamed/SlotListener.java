// Stand-in for the type of StateSlot.listener (unidentified in the files; nothing sets it).
package unnamed;

public interface SlotListener {
}

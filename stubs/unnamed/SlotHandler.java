// Stand-in for the handler type of StateSlot (an unidentified Compose ui type; only the field type).
package unnamed;

public interface SlotHandler {
}

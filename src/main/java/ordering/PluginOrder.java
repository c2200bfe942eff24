/*
 * Carries the fixed position that OrderPlugin appends to a SortablePlugin's orders.
 */
package ordering;

public class PluginOrder {

    public final int position;

    public PluginOrder(int position) {
        this.position = position;
    }
}

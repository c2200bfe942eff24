/*
 * Adds an ordering position to the composite's SortablePlugin during configure. The plugin is
 * looked up first among the added plugins, then among the registered ones, and is added to the
 * holder when it is found only there. If neither list has one, configuration fails.
 */
package ordering;

import java.util.ArrayList;
import java.util.Iterator;

import plugin.Plugin;

import sorting.SortablePlugin;

import app.support.CompositeHolder;

public final class OrderPlugin extends Plugin {

    public final int order;

    public OrderPlugin(int order) {
        this.order = order;
    }

    @Override
    public final void configure(CompositeHolder compositeHolder) {
        // Both lists are cast to ArrayList, so a holder with other list types throws
        // ClassCastException.
        ArrayList plugins = (ArrayList) compositeHolder.plugins;
        ArrayList addedPlugins = (ArrayList) compositeHolder.addedPlugins;
        Iterator it = addedPlugins.iterator();
        Plugin sortablePlugin = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Plugin next = (Plugin) it.next();
                // isAssignableFrom also matches subclasses of SortablePlugin, and the first match
                // in list order wins.
                if (SortablePlugin.class.isAssignableFrom(next.getClass())) {
                    sortablePlugin = next;
                    break;
                }
            }
        }
        // Not among the added plugins: take it from the registered ones
        if (sortablePlugin == null) {
            Iterator it2 = plugins.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    sortablePlugin = null;
                    break;
                } else {
                    Plugin next2 = (Plugin) it2.next();
                    if (SortablePlugin.class.isAssignableFrom(next2.getClass())) {
                        sortablePlugin = next2;
                        break;
                    }
                }
            }
            // The error message includes the registered plugins to show what was available.
            if (sortablePlugin == null) {
                throw new IllegalStateException("Requested plugin is not added: " + SortablePlugin.class.getName() + ", plugins: "
                        + plugins);
            }
            compositeHolder.add(sortablePlugin);
        }
        ((SortablePlugin) sortablePlugin).orders.add(new PluginOrder(this.order));
    }
}

/*
 * Serializable page of results of type T with list, total, page and size fields, each optional.
 * The constructor takes a presence mask from PageResponseSerializer and fills each unset field
 * with a default. The serializer omits fields that equal those same defaults, so the two must stay
 * in step. Equality and hashing cover all four fields.
 */
package app.network.model;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PageResponse<T> {
    public static final PageResponseCompanion Companion = new PageResponseCompanion();

    public final List<T> list;

    public final int total;

    public final int page;

    public final int size;

    static {
        // the descriptor is built but not stored
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.network.PageResponse", null, 4);
        pluginDescriptor.addElement("list", true);
        pluginDescriptor.addElement("total", true);
        pluginDescriptor.addElement("page", true);
        pluginDescriptor.addElement("size", true);
    }

    /**
     * The defaults are an empty list, total 0, page 1 and size 10. For example, a mask of 5 keeps
     * the given list and page but sets total to 0 and size to 10.
     */
    public PageResponse(int mask, List<T> list, int total, int page, int size) {
        if ((mask & 1) == 0) {
            this.list = EmptyList.INSTANCE;
        } else {
            this.list = list;
        }
        if ((mask & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((mask & 4) == 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
        if ((mask & 8) == 0) {
            this.size = 10;
        } else {
            this.size = size;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageResponse)) {
            return false;
        }
        PageResponse pageResponse = (PageResponse) obj;
        return Intrinsics.areEqual(this.list, pageResponse.list) && this.total == pageResponse.total && this.page == pageResponse.page && this.size == pageResponse.size;
    }

    public int hashCode() {
        // The hash folds list, total, page and size in that order with the multiplier 31.
        return Integer.hashCode(this.size) + ((this.list.hashCode() * 31 + Integer.hashCode(this.total)) * 31 + Integer.hashCode(this.page)) * 31;
    }

    public String toString() {
        return "PageResponse(list=" + this.list + ", total=" + this.total + ", page=" + this.page + ", size=" + this.size + ')';
    }
}

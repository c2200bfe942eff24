/*
 * Holds the pager's content as a single KeyedContent interval covering count items, which
 * intervals() returns to the lazy layout.
 */
package app.coroutines;

import app.tasks.LazyContent;
import app.tasks.MutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PagerItemList extends LazyContent {
    public final MutableList items;

    public PagerItemList(Function4 content, Function1 key, int count) {
        MutableList list = new MutableList();
        list.add(count, new KeyedContent(key, content));
        items = list;
    }

    @Override
    public final MutableList intervals() {
        return items;
    }
}

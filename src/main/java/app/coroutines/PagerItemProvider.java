/*
 * Serves the pager's lazy layout with item count, keys, index lookup and per-item composition.
 * Counts come from the item list's intervals, keys come first from a cached key list, and content
 * is composed inside a pinnable wrapper tied to the controller's pinned pages. Two providers
 * compare equal when their content matches, so the controller and cached list do not affect
 * equality.
 */
package app.coroutines;

import app.tasks.ItemProvider;
import app.tasks.LazyContent;
import app.tasks.MutableList;

import composition.ComposableLambdas;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposerState;
import runtime.RecomposeScope;

import support.ItemContentLambda;
import support.RestartLambda;

public final class PagerItemProvider implements ItemProvider {
    public final PagerState controller;
    public final LazyContent itemProvider;
    public final MutableList itemList;

    public PagerItemProvider(PagerState controller, PagerItemList itemProvider, MutableList itemList) {
        this.controller = controller;
        this.itemProvider = itemProvider;
        this.itemList = itemList;
    }

    @Override
    public final int itemCount() {
        return itemProvider.intervals().count;
    }

    @Override
    public final Object keyAt(int i) {
        MutableList list = itemList;
        Object[] keys = (Object[]) list.keys;
        // The cached keys start at list.count, so index i maps to slot i - count; with count 3,
        // index 5 reads keys[2].
        int offset = i - list.count;

        Object obj = null;
        if (offset >= 0 && offset < keys.length) {
            obj = keys[offset];
        }
        // Fall back to the key supplied by the content when none is cached.
        return obj == null ? itemProvider.keyFor(i) : obj;
    }

    @Override
    public final int indexOf(Object obj) {
        return itemList.findIndex(obj);
    }

    @Override
    public final void itemContent(int i, Object key, ComposerState composer, int changed) {
        composer.startRestartGroup(-1201380429);
        int flags = changed | (composer.changedInt(i) ? 4 : 2) | (composer.changedInstance(key) ? 32 : 16)
                | (composer.changed(this) ? 256 : 128);
        // The item body is composed only when the composer cannot skip it; otherwise the group is
        // skipped and the previous output kept.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            LazyContent.pinnableItem(key, i, controller.pinnedPages,
                    ComposableLambdas.lambda(1142237095, new ItemContentLambda(this, i, 1), composer),
                    composer, ((flags >> 3) & 14) | 3072 | ((flags << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart block with the same index, key and flags so this item can
            // recompose on its own.
            scope.updateBlock = new RestartLambda(this, i, key, changed, 2);
        }
    }

    /**
     * Equality and hashCode both use only itemProvider, keeping them consistent with each other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PagerItemProvider)) return false;
        LazyContent itemProvider = ((PagerItemProvider) obj).itemProvider;
        return Intrinsics.areEqual(this.itemProvider, itemProvider);
    }

    @Override
    public final int hashCode() {
        return itemProvider.hashCode();
    }
}

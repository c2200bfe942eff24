/*
 * Supplies the content of one item in a scaling lazy list. It reads the selected index from a
 * shared MutableIntState, builds a list of two fixed labels and draws them as a row. The click
 * callback it remembers wraps the same state object, so a selection written by the callback is
 * what the next composition reads back as selectedIndex. Each branch runs only when shouldExecute
 * allows and otherwise skips to the end of its group.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Variant 0 shows a tab row of two string labels, and any other value shows a filter row of two
 * FilterTabItem entries.
 */
public final class FilterTabs implements Function3 {

    public final int variant;
    /**
     * This same object is given to the IndexSelectCallback that each branch remembers, so reading
     * and writing go through one state.
     */
    public final MutableIntState selection;

    public FilterTabs(MutableIntState selection, int variant) {
        this.variant = variant;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Only a null check on the scope. The scope is not used otherwise.
                scope.getClass();
                // shouldExecute receives false as its first argument exactly when bit 4 is set
                // and bit 0 is clear, for example 16 or 18.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MutableIntState selection = this.selection;
                    int selectedIndex = selection.getIntValue();
                    List labels = CollectionsKt.listOf(new String[]{"\u5206\u7c7b", "\u6807\u7b7e"});
                    // The callback is remembered with no key, so later recompositions keep the one
                    // built from the selection seen on the first run.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 0 pairs its tab row with IndexSelectCallback variant 1, while
                        // the default branch uses variant 0.
                        rememberedValue = new IndexSelectCallback(selection, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The selected index was read from the state before this call, and it is
                    // passed by value to the row.
                    DialogComponents.categoryTabRow(selectedIndex, labels, (Function1) rememberedValue, composer, 432);
                } else {
                    // When the composer declines, nothing in this item's group is rebuilt, and the
                    // labels and callback from the earlier run stay in place.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    MutableIntState selection = this.selection;
                    int selectedIndex = selection.getIntValue();
                    // Unlike variant 0, the labels here are FilterTabItem objects, and they are
                    // created anew on each run of the body.
                    List labels = CollectionsKt.listOf(new FilterTabItem[]{new FilterTabItem("\u5168\u90e8"), new FilterTabItem("\u514d\u8d39")});
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexSelectCallback(selection, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.filterTabRow(selectedIndex, labels, (Function1) rememberedValue, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

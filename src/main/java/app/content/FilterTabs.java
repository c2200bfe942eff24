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
 * flags picks the variant here; it is not a bit set. Variant 0 shows a tab row of two string
 * labels, and any other value shows a filter row of two FilterTabItem entries.
 */
public final class FilterTabs implements Function3 {

    public final int flags;
    public final MutableIntState counter;

    public FilterTabs(MutableIntState counter, int flags) {
        this.flags = flags;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int value;
        switch (this.flags) {
            case 0: {
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope.getClass();
                // shouldExecute receives false as its first argument exactly when bit 4 is set
                // and bit 0 is clear, for example 16 or 18.
                int i = intValue & 17;
                if (composer.shouldExecute(i != 16, intValue & 1)) {
                    MutableIntState counter = this.counter;
                    int selectedIndex = counter.getIntValue();
                    List labels = CollectionsKt.listOf(new String[]{"\u5206\u7c7b", "\u6807\u7b7e"});
                    // The callback is remembered with no key, so later recompositions keep the one
                    // built from the counter seen on the first run.
                    Object rememberedValue = composer.rememberedValue();
                    Object obj = Composer.Companion.getEmpty();
                    if (rememberedValue == obj) {
                        // The index argument given to IndexSelectCallback differs by variant: 1
                        // here and 0 in the other branch.
                        value = 1;
                        rememberedValue = new IndexSelectCallback(counter, value);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.categoryTabRow(selectedIndex, labels, (Function1) rememberedValue, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope.getClass();
                int i = intValue & 17;
                if (composer.shouldExecute(i != 16, intValue & 1)) {
                    MutableIntState counter = this.counter;
                    int selectedIndex = counter.getIntValue();
                    List labels = CollectionsKt.listOf(new FilterTabItem[]{new FilterTabItem("\u5168\u90e8"), new FilterTabItem("\u514d\u8d39")});
                    Object rememberedValue = composer.rememberedValue();
                    Object obj = Composer.Companion.getEmpty();
                    if (rememberedValue == obj) {
                        value = 0;
                        rememberedValue = new IndexSelectCallback(counter, value);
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

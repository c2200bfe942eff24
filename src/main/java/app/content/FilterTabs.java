package app.content;

import app.lazylist2.ComposeScope;
import f9.Unit;
import logging.ServiceChannels;
import s9.ComposeContent3;
import s9.Handler2;
import w0.Composer;
import w0.EmptyMarker;
import w0.IntSink;

import java.util.List;

/**
 * flags picks the variant here; it is not a bit set. Variant 0 shows a tab row of two string
 * labels, and any other value shows a filter row of two FilterTabItem entries.
 */
public final class FilterTabs implements ComposeContent3 {

    public final int flags;
    public final IntSink counter;

    public FilterTabs(IntSink counter, int flags) {
        this.flags = flags;
        this.counter = counter;
    }

    @Override // s9.ComposeContent3
    public final Object invoke(Object o, Object o2, Object o3) {
        int value;
        switch (this.flags) {
            case 0: {
                ComposeScope scope = (ComposeScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope.getClass();
                // shouldExecute receives false as its second argument exactly when bit 4 is set
                // and bit 0 is clear, for example 16 or 18.
                int i = intValue & 17;
                if (composer.shouldExecute(intValue & 1, i != 16)) {
                    IntSink counter = this.counter;
                    int selectedIndex = counter.getValue();
                    List labels = ServiceChannels.listOf(new String[]{"\u5206\u7c7b", "\u6807\u7b7e"});
                    // The callback is remembered with no key, so later recompositions keep the one
                    // built from the counter seen on the first run.
                    Object rememberedValue = composer.rememberedValue();
                    Object obj = EmptyMarker.INSTANCE;
                    if (rememberedValue == obj) {
                        // The index argument given to IndexSelectCallback differs by variant: 1
                        // here and 0 in the other branch.
                        value = 1;
                        rememberedValue = new IndexSelectCallback(counter, value);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.categoryTabRow(selectedIndex, labels, (Handler2) rememberedValue, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ComposeScope scope = (ComposeScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope.getClass();
                int i = intValue & 17;
                if (composer.shouldExecute(intValue & 1, i != 16)) {
                    IntSink counter = this.counter;
                    int selectedIndex = counter.getValue();
                    List labels = ServiceChannels.listOf(new FilterTabItem[]{new FilterTabItem("\u5168\u90e8"), new FilterTabItem("\u514d\u8d39")});
                    Object rememberedValue = composer.rememberedValue();
                    Object obj = EmptyMarker.INSTANCE;
                    if (rememberedValue == obj) {
                        value = 0;
                        rememberedValue = new IndexSelectCallback(counter, value);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.filterTabRow(selectedIndex, labels, (Handler2) rememberedValue, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

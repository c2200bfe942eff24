/*
 * Draws the element at one index of a list held in items, as the per-index content of a scaling
 * lazy list. Each branch first adds the scope and index change state to the incoming flags, and it
 * may skip the whole item. Otherwise it casts the element, opens a replaceable group with its own
 * key, and remembers a click action built from the element and onClick. It then passes that action
 * to a DialogComponents row. The action is rebuilt whenever onClick or the element instance
 * changes, so the action handed to the row is built from the element drawn in that same pass.
 */
package app.content;

import ab.ClickAction;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CategoryKt;
import androidx.compose.material.icons.filled.SellKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import content.Category;
import content.ContentSummary;
import content.Tag;
import model.operations.Announcement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * A row of a lazy list's items(count) content: kind picks the item type. 0 is Announcement, 1 is
 * Category, 2 is Tag, and 3 to 5 are ContentSummary with SummaryClickAction variants 0 to 2. The
 * autofill kind is in ListItemContentCases.
 */
public final class ListItemContent extends Lambda implements Function4 {

    /**
     * Fixed at construction. A value outside 0 to 5 matches no case, so invoke composes nothing
     * and returns Unit.
     */
    public final int kind;
    /**
     * Must be a List whose elements match kind. The index is used directly with get, so an index
     * past the list's size throws IndexOutOfBoundsException.
     */
    public final Object items;
    /**
     * Cast to Function1 in every branch. It is never called here, only captured in a ClickAction
     * or SummaryClickAction together with the current element.
     */
    public final Object onClick;

    public ListItemContent(int kind, Object items, Object onClick) {
        // Arity 4 matches the scope, index, composer and changed-flags arguments of invoke.
        super(4);
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.onClick;
                // Only when the caller left the bits under mask 14 empty does the branch fill them
                // itself: 4 if the composer reports the scope changed, otherwise 2.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                // The same applies to the index bits under mask 112: 32 if the index changed, 16
                // if it did not.
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146 and the composer is skipping. For
                // example, a caller passing 128 with both inputs unchanged gets 128 | 2 | 16 = 146
                // and may skip. A caller passing 0 ends up with at most 36 and no bit 128, so the
                // body always runs.
                if ((changedFlags & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The list is read only after the skip check, so a skipped item never touches
                    // items.
                    Announcement item = (Announcement) ((List) this.items).get(index);
                    // Each branch opens its group with a different constant key and ends it before
                    // break, so the click action it remembers is stored inside that group.
                    composer.startReplaceableGroup(-1354911834);
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer sees the same sequence of comparisons each time.
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // ClickAction is built with variant 1 for announcements, 2 for categories
                        // and 3 for tags, each holding the element and the onClick function.
                        rememberedValue = new ClickAction(1, item, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.announcementItem(item, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 1: {
                ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Category item = (Category) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-260199943);
                    // The icon is looked up again on every pass. Only the click action is
                    // remembered.
                    ImageVector categoryIcon = CategoryKt.getCategory(Icons.Filled.INSTANCE);
                    String title = item.categoryName;
                    String description = item.categoryDescription;
                    // A null description becomes empty, and any blank one, empty or only
                    // whitespace, is replaced by a fixed default text. The row therefore never
                    // receives null or blank supporting text.
                    if (description == null) {
                        description = "";
                    }
                    if (StringsKt.isBlank(description)) {
                        description = "\u8fdb\u5165\u8be5\u5206\u7c7b\u67e5\u770b\u5168\u90e8\u5185\u5bb9";
                    }
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(2, item, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Category and tag rows share listRow, each with its own fixed action label
                    // and a different final flags constant, 3072 here and 3456 for tags.
                    DialogComponents.listRow(categoryIcon, title, description, "\u6d4f\u89c8\u5206\u7c7b", (Function0) rememberedValue, false, null, composer, 3072);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 2: {
                ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Tag item = (Tag) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-473718799);
                    ImageVector tagIcon = SellKt.getSell(Icons.Filled.INSTANCE);
                    // Only the tag name varies between rows. The supporting text and action label
                    // are fixed strings.
                    String title = item.name;
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(3, item, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.listRow(tagIcon, title, "\u6d4f\u89c8\u8fd9\u4e2a\u6807\u7b7e\u4e0b\u7684\u76f8\u5173\u5185\u5bb9", "\u6d4f\u89c8\u6807\u7b7e", (Function0) rememberedValue, false, null, composer, 3456);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 3: {
                ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 3 to 5 differ only in their group key and the last SummaryClickAction
                    // argument, 0, 1 or 2. All three draw the element with contentItem.
                    ContentSummary item = (ContentSummary) ((List) this.items).get(index);
                    composer.startReplaceableGroup(1356429499);
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Argument order here is onClick first, then the element, the reverse of
                        // ClickAction's element-then-function order.
                        rememberedValue = new SummaryClickAction(onClick, item, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.contentItem(item, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 4: {
                ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ContentSummary item = (ContentSummary) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-1616516162);
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Same remember rule as kind 3, but with SummaryClickAction variant 1.
                        rememberedValue = new SummaryClickAction(onClick, item, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.contentItem(item, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 5: {
                ScalingLazyListItemScope composeScope = (ScalingLazyListItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ContentSummary item = (ContentSummary) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-1307140366);
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 2 of SummaryClickAction, otherwise identical to kinds 3 and 4.
                        rememberedValue = new SummaryClickAction(onClick, item, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.contentItem(item, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceableGroup();
                    break;
                }
            }
        }
        // Reached after every case, including skipped items and unknown kinds.
        return Unit.INSTANCE;
    }
}

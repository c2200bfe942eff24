package app.content;

import android.view.autofill.AutofillManager;
import ab.ClickAction;
import app.lazylist2.ComposeScope;
import bb.AppResources;
import content.Category;
import content.ContentSummary;
import content.Tag;
import f9.Unit;
import l2.PendingAction;
import m6.ByteChannelCopier;
import model.operations.Announcement;
import n1.AutofillRequest;
import s9.ActionCallback;
import s9.ComposeContent4;
import s9.Handler2;
import t1.Colors;
import t1.SolidColor;
import t9.Store;
import ta.PathBuilder;
import w0.Composer;
import w0.EmptyMarker;
import z1.IconTheme;
import z1.ImageVector;
import z1.ImageVectorBuilder;
import z9.StringUtils;

import java.util.List;

/**
 * kind picks the item type. 0 is Announcement, 1 is Category, 2 is Tag, and 3 to 5 are
 * ContentSummary with SummaryClickAction variants 0 to 2. Any other kind is not a list item: items
 * must be an AutofillRequest and onClick a PendingAction.
 */
public final class ListItemContent extends Store implements ComposeContent4 {

    public final int kind;
    public final Object items;
    public final Object onClick;

    public ListItemContent(int i, Object items, Object onClick) {
        super(4);
        this.kind = i;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // s9.ComposeContent4
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Handler2 onClick = (Handler2) this.onClick;
                // If no bit in mask 14 is set, the caller did not report whether scope changed, so
                // it is compared here: 4 means changed and 2 means unchanged. Mask 112 does the
                // same for index, with 32 and 16.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146 (2 + 16 + 128) and the composer is
                // skipping. Any other combination renders the item.
                if ((changedFlags & 731) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // index must lie within items, or get throws IndexOutOfBoundsException.
                    Announcement item = (Announcement) ((List) this.items).get(index);
                    // Each kind uses its own group key, and every rendering path closes the group
                    // with endReplaceableGroup.
                    composer.startReplaceableGroup(-1354911834);
                    // The click action is rebuilt when onClick or the item instance changes, or on
                    // first composition; otherwise the remembered one is reused.
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new ClickAction(1, item, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.announcementItem(item, (ActionCallback) rememberedValue, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            case 1: {
                ComposeScope composeScope = (ComposeScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Handler2 onClick = (Handler2) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Category item = (Category) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-260199943);
                    ImageVector categoryIcon = AppResources.getCategoryIcon();
                    String title = item.categoryName;
                    String description = item.categoryDescription;
                    // A null description counts as empty, and a blank one, such as whitespace
                    // only, is replaced by fixed fallback text.
                    if (description == null) {
                        description = "";
                    }
                    if (StringUtils.isBlank(description)) {
                        description = "\u8fdb\u5165\u8be5\u5206\u7c7b\u67e5\u770b\u5168\u90e8\u5185\u5bb9";
                    }
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new ClickAction(2, item, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.listRow(categoryIcon, title, description, "\u6d4f\u89c8\u5206\u7c7b", (ActionCallback) rememberedValue, false, null, composer, 3072, 96);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            case 2: {
                ComposeScope composeScope = (ComposeScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Handler2 onClick = (Handler2) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Tag item = (Tag) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-473718799);
                    ImageVector imageVector = ByteChannelCopier.sellIcon;
                    // The icon is built on first use and stored in ByteChannelCopier.sellIcon.
                    // Later items reuse it instead of rebuilding the path.
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Sell", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = IconTheme.tint;
                        SolidColor solidColor = new SolidColor(Colors.Black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Path coordinates are in the 24 by 24 viewport given to the builder.
                        pathBuilder.moveTo(21.41f, 11.41f);
                        pathBuilder.lineToRelative(-8.83f, -8.83f);
                        pathBuilder.curveTo(12.21f, 2.21f, 11.7f, 2.0f, 11.17f, 2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveTo(2.9f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
                        pathBuilder.verticalLineTo(7.17f);
                        pathBuilder.curveToRelative(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f);
                        pathBuilder.lineToRelative(8.83f, 8.83f);
                        pathBuilder.curveToRelative(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f);
                        pathBuilder.lineToRelative(7.17f, -7.17f);
                        pathBuilder.curveTo(22.2f, 13.46f, 22.2f, 12.2f, 21.41f, 11.41f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.5f, 8.0f);
                        pathBuilder.curveTo(5.67f, 8.0f, 5.0f, 7.33f, 5.0f, 6.5f);
                        pathBuilder.reflectiveCurveTo(5.67f, 5.0f, 6.5f, 5.0f);
                        pathBuilder.reflectiveCurveTo(8.0f, 5.67f, 8.0f, 6.5f);
                        pathBuilder.reflectiveCurveTo(7.33f, 8.0f, 6.5f, 8.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        imageVector = builder.build();
                        ByteChannelCopier.sellIcon = imageVector;
                    }
                    String title = item.name;
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new ClickAction(3, item, onClick);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.listRow(imageVector, title, "\u6d4f\u89c8\u8fd9\u4e2a\u6807\u7b7e\u4e0b\u7684\u76f8\u5173\u5185\u5bb9", "\u6d4f\u89c8\u6807\u7b7e", (ActionCallback) rememberedValue, false, null, composer, 3456, 96);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Handler2 onClick = (Handler2) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ContentSummary item = (ContentSummary) ((List) this.items).get(index);
                    composer.startReplaceableGroup(1356429499);
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new SummaryClickAction(onClick, item, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.contentItem(item, (ActionCallback) rememberedValue, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            case 4: {
                ComposeScope composeScope = (ComposeScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Handler2 onClick = (Handler2) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ContentSummary item = (ContentSummary) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-1616516162);
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new SummaryClickAction(onClick, item, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.contentItem(item, (ActionCallback) rememberedValue, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            case 5: {
                ComposeScope composeScope = (ComposeScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changedFlags = ((Number) o4).intValue();
                Handler2 onClick = (Handler2) this.onClick;
                if ((changedFlags & 14) == 0) {
                    changedFlags |= !composer.changed(composeScope) ? 2 : 4;
                }
                if ((changedFlags & 112) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 731) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ContentSummary item = (ContentSummary) ((List) this.items).get(index);
                    composer.startReplaceableGroup(-1307140366);
                    boolean changedInstance = composer.changed(onClick) | composer.changedInstance(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new SummaryClickAction(onClick, item, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogComponents.contentItem(item, (ActionCallback) rememberedValue, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            default: {
                // The four numbers arrive in left, top, right, bottom order.
                int left = ((Number) o).intValue();
                int top = ((Number) o2).intValue();
                int right = ((Number) o3).intValue();
                int bottom = ((Number) o4).intValue();
                AutofillRequest autofillRequest = (AutofillRequest) this.items;
                // The bounds are updated before requestAutofill, so the request carries this
                // rectangle and not an earlier one.
                autofillRequest.bounds.set(left, top, right, bottom);
                ((AutofillManager) autofillRequest.delegate.autofillManager).requestAutofill(autofillRequest.autofillId, ((PendingAction) this.onClick).requestId, autofillRequest.bounds);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Implements a four-argument function whose only branch treats the arguments as a rectangle and
 * starts an autofill request for it. The four integers are written into the request's bounds. The
 * AutofillManager held by the request's delegate is then asked to autofill the request's
 * autofillId, with the PendingAction's requestId and those bounds. Every call returns Unit.
 */
package app.content;

// The case of ListItemContent not joined: the default kind, autofill library code that no job
// reaches. Kept here, out of the build (pom.xml lists why).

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
public final class ListItemContentCases extends Store implements ComposeContent4 {

    public final int kind;
    public final Object items;
    public final Object onClick;

    public ListItemContentCases(int kind, Object items, Object onClick) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // s9.ComposeContent4
    public final Object invoke(Object leftArg, Object topArg, Object rightArg, Object bottomArg) {
        // The switch has a single default branch, so kind never changes what invoke does.
        switch (this.kind) {
            default: {
                // The four numbers arrive in left, top, right, bottom order.
                int left = ((Number) leftArg).intValue();
                int top = ((Number) topArg).intValue();
                int right = ((Number) rightArg).intValue();
                int bottom = ((Number) bottomArg).intValue();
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

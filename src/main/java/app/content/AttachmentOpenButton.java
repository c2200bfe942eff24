/*
 * Renders one attachment row whose action opens the attachment. d reads the six captured values
 * and asks the composer whether any of them changed since the last pass. It rebuilds the click
 * action only then, or when nothing is stored yet, so the row keeps one action object between
 * passes. The attachment's original name is shown as the row's second text.
 */
package app.content;

import android.content.Context;
import app.coroutine.tasks.ApiClient;
import content.Attachment;

public final class AttachmentOpenButton implements s9.q_2 {
    public final long itemId;
    public final a1.l0_2 state;
    public final Context context;
    public final ApiClient apiClient;
    public final ca.v_2 scope;
    public final Attachment attachment;

    public AttachmentOpenButton(long itemId, a1.l0_2 state, Context context, ApiClient apiClient, ca.v_2 scope, Attachment attachment) {
        this.attachment = attachment;
        this.scope = scope;
        this.state = state;
        this.apiClient = apiClient;
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        f5.u_2 itemScope = (f5.u_2) scopeArg;
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        itemScope.getClass();
        // When composer.O returns false, nothing below runs and only composer.R() is called.
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            z1.f_2 icon = v9.a_2.q();
            Attachment attachment = this.attachment;
            String name = attachment.originalName;
            ca.v_2 coroutineScope = this.scope;
            // Every captured value is checked with non-short-circuit |, so each check runs every
            // pass. A value newly captured by the action must be added here too, or the stored
            // LaunchPurchaseAction keeps the old one.
            boolean scopeChanged = composer.h(coroutineScope);
            a1.l0_2 state = this.state;
            boolean stateChanged = scopeChanged | composer.h(state);
            ApiClient apiClient = this.apiClient;
            boolean clientChanged = stateChanged | composer.h(apiClient);
            long itemId = this.itemId;
            // itemId is a long, so it goes through composer.e rather than composer.h; attachment
            // is checked in the same chain.
            boolean idChanged = clientChanged | composer.e(itemId) | composer.h(attachment);
            Context context = this.context;
            boolean contextChanged = idChanged | composer.h(context);
            Object remembered = composer.L();
            // The action is built from the same six values that were just checked, so the stored
            // object always matches the current arguments.
            if (contextChanged || remembered == w0.j_2.a) {
                remembered = new LaunchPurchaseAction(itemId, state, context, apiClient, coroutineScope, attachment);
                composer.h0(remembered);
            }
            DialogComponents.ActionRow(icon, "打开附件", name, "附件下载", (s9.a_2) remembered, false, null, composer, 3120, 96);
        } else {
            composer.R();
        }
        return f9.w_2.a;
    }
}

/*
 * Appends the entries of the content detail screen to the object passed to h, based on the current
 * value of stateFlow. An error state adds one error entry, loading adds a fixed entry, and success
 * adds sections built from the loaded ContentDetail. In the success path, the favourite flags,
 * nameFlow and the detail's access flags decide which paywall, purchase, dialog, retry, attachment
 * and full-content entries are added, always in the same order. Any other state returns null
 * instead of Unit.
 */
package app.content;

import android.content.Context;
import app.coroutine.tasks.ApiClient;
import app.coroutines.ComposeLambda;
import content.Attachment;
import content.ContentDetail;
import java.util.List;

public final class ScreenContent2 implements s9.l_2 {
    public final w0.i2_2 stateFlow;
    public final w0.v0_2 settingsFlow;
    public final w0.v0_2 flagsFlow;
    public final ca.v_2 scope;
    public final a1.l0_2 repo;
    public final ApiClient navigator;
    public final long userId;
    public final w0.v0_2 nameFlow;
    public final w0.v0_2 countFlow;
    public final s9.p_2 actionHandler;
    public final s9.a_2 onBack;
    public final s9.a_2 onRetry;
    public final Context context;

    public ScreenContent2(w0.v0_2 flow, w0.v0_2 settings, w0.v0_2 flags, ca.v_2 scope,
                          a1.l0_2 repo, ApiClient navigator, long userId, w0.v0_2 nameFlow, w0.v0_2 countFlow,
                          s9.p_2 actionHandler, s9.a_2 onBack, s9.a_2 onRetry, Context context) {
        this.stateFlow = flow;
        this.settingsFlow = settings;
        this.flagsFlow = flags;
        this.scope = scope;
        this.repo = repo;
        this.navigator = navigator;
        this.userId = userId;
        this.nameFlow = nameFlow;
        this.countFlow = countFlow;
        this.actionHandler = actionHandler;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.context = context;
    }

    @Override
    public final Object h(Object input) {
        f5.z_2 items = (f5.z_2)input;
        // getClass() makes a null input fail with NullPointerException before any entry is added.
        items.getClass();
        w0.i2_2 stateFlow = this.stateFlow;
        Object state = stateFlow.getValue();
        // Only this branch check uses the state snapshot; the success branch reads stateFlow a
        // second time.
        if (state instanceof ErrorState2) {
            final DescriptorSource source = new DescriptorSource(stateFlow, 2);
            // The error entry receives the flow itself, not the snapshot, through DescriptorSource
            // mode 2.
            f5.z_2.a(items, new g1.f_2(-958990611, true, source));
        } else if (t9.j_2.a(state, LoadingState.instance)) {
            f5.z_2.a(items, ComposableSingletons.lambda26);
        } else if (state instanceof SuccessState) {
            Object content = this.stateFlow.getValue();
            content.getClass();
            ContentDetail detail = (ContentDetail)((SuccessState)content).data;

            // A non-null local value always wins over the server flag; for example, a local false
            // overrides isFavorited true.
            Boolean localFav = (Boolean)this.settingsFlow.getValue();
            // Fallback for isFavorite if settingsFlow contains null
            boolean isFavorite = localFav != null ? localFav : detail.isFavorited;

            ContentPaywallSection paywall = new ContentPaywallSection(detail, 1);
            f5.z_2.a(items, new g1.f_2(1838355301, true, paywall));

            ContentPaywallSection paywall2 = new ContentPaywallSection(detail, 2);
            f5.z_2.a(items, new g1.f_2(1160096782, true, paywall2));

            // SwitchComposable gets the resolved isFavorite together with settingsFlow and the
            // other flows.
            SwitchComposable switchComposable = new SwitchComposable(userId, repo, navigator, scope, flagsFlow, settingsFlow, nameFlow, countFlow, isFavorite);
            f5.z_2.a(items, new g1.f_2(-2128189267, true, switchComposable));

            // The ActionHandler entry is added only when nameFlow holds a name; null skips it.
            String userName = (String)nameFlow.getValue();
            if (userName != null) {
               ActionHandler handler = new ActionHandler(userName, 11);
               f5.z_2.a(items, new g1.f_2(694463473, true, handler));
            }

            boolean canView = detail.canViewFull;
            List<Attachment> attachments = detail.attachments;
            boolean requiresPurchase = detail.requiresPurchase;
            boolean canPurchase = detail.canPurchase;

            // Without full view, the checks below work out as follows. canPurchase adds paywall 3
            // plus the purchase action, whatever requiresPurchase is. requiresPurchase without
            // canPurchase adds paywall 4 plus the onBack dialog. Neither flag adds only the retry
            // entry.
            if (!canView) {
                if (canPurchase) {
                    ContentPaywallSection paywall3 = new ContentPaywallSection(detail, 3);
                    f5.z_2.a(items, new g1.f_2(-1577402774, true, paywall3));

                    ComposeLambda purchaseAction = new ComposeLambda(4, actionHandler, detail);
                    f5.z_2.a(items, new g1.f_2(-1071032365, true, purchaseAction));
                }
                if (requiresPurchase && !canPurchase) {
                    ContentPaywallSection paywall4 = new ContentPaywallSection(detail, 4);
                    f5.z_2.a(items, new g1.f_2(-28399149, true, paywall4));

                    DialogActionHandler dialogAction = new DialogActionHandler(onBack, 5);
                    f5.z_2.a(items, new g1.f_2(1262259452, true, dialogAction));
                }
                if (!requiresPurchase && !canPurchase) {
                    ComposeLambda retryAction = new ComposeLambda(5, detail, onRetry);
                    f5.z_2.a(items, new g1.f_2(978282098, true, retryAction));
                }
            }

            // Only the first attachment gets an open button, and only when downloads are allowed;
            // this check runs whether or not canView is set.
            if (detail.canDownloadAttachments && !attachments.isEmpty()) {
                Attachment firstAttachment = (Attachment)g9.k_2.g0(attachments);
                AttachmentOpenButton openButton = new AttachmentOpenButton(userId, repo, context, navigator, scope, firstAttachment);
                f5.z_2.a(items, new g1.f_2(1984963345, true, openButton));
            }

            // Full content is added last, as a fixed entry followed by paywall section mode 0, and
            // only when canView is set.
            if (canView) {
                f5.z_2.a(items, ComposableSingletons.lambda27);
                ContentPaywallSection paywallMain = new ContentPaywallSection(detail, 0);
                f5.z_2.a(items, new g1.f_2(-12664103, true, paywallMain));
            }

        } else {
            // States that are not error, loading or success call b3.h_2.d() and return null rather
            // than Unit.
            b3.h_2.d();
            return null;
        }
        return f9.w_2.a;
    }
}

package app.content;

import android.content.Context;

import app.coroutine.tasks.ApiClient;

import common.DataStore;

import content.Attachment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * "打开附件" on a content's detail (the caller's OpenAttachmentAction). Each call builds a new
 * ActionRunner from the stored values and launches it in scope. Two calls launch two runners.
 */
public final class LaunchPurchaseAction implements Function0 {

    public final long contentId;
    public final Attachment attachment;
    public final Context context;
    public final CoroutineScope scope;
    public final DataStore dataStore;
    public final ApiClient apiClient;

    /**
     * The parameter order differs from the field order, with dataStore before context, so match
     * arguments by type at call sites.
     */
    public LaunchPurchaseAction(long contentId, DataStore dataStore, Context context, ApiClient apiClient, CoroutineScope scope, Attachment attachment) {
        this.contentId = contentId;
        this.attachment = attachment;
        this.context = context;
        this.dataStore = dataStore;
        this.apiClient = apiClient;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionRunner(this.dataStore, this.apiClient, this.contentId, this.attachment, this.context));
        return Unit.INSTANCE;
    }
}

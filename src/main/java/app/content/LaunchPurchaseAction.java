package app.content;

import android.content.Context;

import app.coroutine.tasks.ApiClient;

import common.DataStore;

import content.Attachment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * "打开附件" on a content's detail (the caller's OpenAttachmentAction). Each call builds a new
 * ActionRunner from the stored values and launches it in scope. Two calls launch two runners.
 */
public final class LaunchPurchaseAction implements Function0 {

    public final long amount;
    public final Attachment tracker;
    public final Context context;
    public final CoroutineScope scope;
    public final DataStore pointsState;
    public final ApiClient repository;

    /**
     * The parameter order differs from the field order, with pointsState before context, so match
     * arguments by type at call sites.
     */
    public LaunchPurchaseAction(long amount, DataStore pointsState, Context context, ApiClient repository, CoroutineScope scope, Attachment tracker) {
        this.amount = amount;
        this.tracker = tracker;
        this.context = context;
        this.pointsState = pointsState;
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ActionRunner actionRunner = new ActionRunner(this.pointsState, this.repository, this.amount, this.tracker, this.context);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) actionRunner);
        return Unit.INSTANCE;
    }
}

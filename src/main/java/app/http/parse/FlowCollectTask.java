package app.http.parse;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import common.DataStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda with seven bodies chosen by kind; kind 3, the unread dot of the announcements
 * (subject the DataStore, first the newest announcement id, second the dot), is here, the others
 * are in FlowCollectTaskCases.
 */
public final class FlowCollectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object subject;

    public FlowCollectTask(Object subject, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            default:
                {
                    FlowCollectTask task = (FlowCollectTask) create((CoroutineScope) scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            default:
                return new FlowCollectTask((DataStore) subject, (MutableState) first, (MutableState) second, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            default:
                {
                    ResultKt.throwOnFailure(result);
                    MutableState state = (MutableState) second;
                    State source = (MutableState) first;
                    // True only if the source id is positive and differs from the stored id. With
                    // source 12 and stored 9 it is true, and with stored 12 it is false. A source
                    // of 0 always gives false. Nothing stored reads as 0.
                    state.setValue(((Number) source.getValue()).longValue() > 0L && ((Number) source.getValue()).longValue()
                            != ((SharedPreferences) ((DataStore) subject).preferences).getLong("last_read_announcement_id", 0L) ? true : false);
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.util;

import common.DataStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

/**
 * The suspend lambda of the device id (caseId 0) on a DataStore receiver; the other bodies R8
 * merged in here are in SuspendTaskCases.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Object receiver;

    public SuspendTask(Object receiver, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every case builds a fresh copy through create and runs it with Unit as the starting result,
        // so one instance is never resumed twice.
        switch (this.caseId) {
            default:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (caseId) {
            default:
                return new SuspendTask((DataStore) receiver, completion, 0);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            default:
                {
                    ResultKt.throwOnFailure(result);
                    DataStore dataStore = (DataStore) receiver;
                    SharedPreferences prefs = (SharedPreferences) dataStore.preferences;
                    String candidate = null;
                    // Once an id is stored it always wins, so the settings lookup and fallback run
                    // only until the first write. The id stays the same even if ANDROID_ID later
                    // changes.
                    String deviceId = prefs.getString("device_id", null);
                    if (deviceId == null) {
                        String androidId = Settings.Secure.getString(((Context) dataStore.context).getContentResolver(), "android_id");
                        // Falls back to a model-based id when ANDROID_ID is missing or blank.
                        resolve: {
                            if (androidId != null) {
                                if (!StringsKt.isBlank(androidId)) {
                                    candidate = androidId;
                                }
                                if (candidate != null) {
                                    deviceId = candidate;
                                    break resolve;
                                }
                            }
                            // With MODEL "X1" and ID "ABC" the stored id becomes "wear-X1-ABC".
                            deviceId = "wear-" + Build.MODEL + "-" + Build.ID;
                        }
                        // apply() writes in the background, and the id is returned without waiting
                        // for the write.
                        prefs.edit().putString("device_id", deviceId).apply();
                    }
                    return deviceId;
                }
        }
    }
}

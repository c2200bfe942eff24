/*
 * Runs one of two coroutine bodies, chosen by which constructor set $r8$classId. Body 0 passes a
 * SuspendTask, built from the captured state, data store, two Long ids and API client, to ca.y_2.r
 * on the captured scope. Body 1 sets the first int sink to 0 and passes a SignRegisterCoroutine to
 * ca.y_2.r. Each call through f copies the instance via o with the new completion and then runs r
 * on that copy.
 */
package app.content;

import app.auth.SignRegisterCoroutine;
import app.coroutine.tasks.ApiClient;
import app.coroutine.tasks.SuspendTask;

public final class LaunchSuspendLambda extends l9.i implements s9.p_2 {
    // Selects which of the two coroutine bodies this instance runs.
    public final int $r8$classId;
    public final a1.l0_2 $dataStore;
    /**
     * Shared slot holding a Long in body 0 and a w0.b1_2 in body 1. r and o cast it by
     * $r8$classId, so the constructor used must match the body.
     */
    public final Object $value;
    public final Object $value2;
    public final w0.v0_2 $valueState$delegate;
    public final ApiClient $apiClient;
    public final ca.v_2 $coroutineScope;

    public LaunchSuspendLambda(ca.v_2 coroutineScope, w0.b1_2 intSink, w0.v0_2 mutableState, a1.l0_2 dataStore, ApiClient apiClient, w0.b1_2 intSink2, j9.c_2 completion) {
        super(2, completion);
        this.$r8$classId = 1;
        this.$coroutineScope = coroutineScope;
        this.$value = intSink;
        this.$valueState$delegate = mutableState;
        this.$dataStore = dataStore;
        this.$apiClient = apiClient;
        this.$value2 = intSink2;
    }

    @Override
    public final Object r(Object obj) {
        f9.w_2 unit;
        switch (this.$r8$classId) {
            case 0:
                f9.a_2.e(obj);
                unit = f9.w_2.a;
                // The Long casts rely on the classId-0 constructor having stored categoryId and
                // tagId in $value and $value2.
                ca.y_2.r(this.$coroutineScope, null, new SuspendTask(this.$valueState$delegate, this.$dataStore, (Long) this.$value, (Long) this.$value2, this.$apiClient, null, 3), 3);
                return unit;
            default:
                f9.a_2.e(obj);
                // value is not used
                t1.c0_2 graphicsDefault = DialogComponents.graphicsDefault;
                ((w0.b1_2) this.$value).h(0);
                // The first sink is set to 0 in this call before SignRegisterCoroutine is handed
                // over. The second sink goes along to the coroutine.
                ca.y_2.r(this.$coroutineScope, null, new SignRegisterCoroutine(this.$valueState$delegate, this.$dataStore, this.$apiClient, (w0.b1_2) this.$value2, null), 3);
                unit = f9.w_2.a;
                return unit;
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        f9.w_2 unit;
        switch (this.$r8$classId) {
            case 0:
                ca.v_2 coroutineScope = (ca.v_2) obj;
                j9.c_2 completion = (j9.c_2) obj2;
                // Both branches do the same thing: o builds a fresh instance bound to the given
                // completion, and r runs on that copy rather than on this one.
                LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) o(completion, coroutineScope);
                unit = f9.w_2.a;
                launchSuspendLambda.r(unit);
                return unit;
            default:
                ca.v_2 coroutineScope2 = (ca.v_2) obj;
                j9.c_2 completion2 = (j9.c_2) obj2;
                LaunchSuspendLambda launchSuspendLambda2 = (LaunchSuspendLambda) o(completion2, coroutineScope2);
                unit = f9.w_2.a;
                launchSuspendLambda2.r(unit);
                return unit;
        }
    }

    @Override
    public final j9.c_2 o(j9.c_2 completion, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Calls the classId-0 constructor so the copy keeps body 0. Every field, including
                // $coroutineScope, is passed on unchanged.
                return new LaunchSuspendLambda(this.$coroutineScope, this.$valueState$delegate, this.$dataStore, (Long) this.$value, (Long) this.$value2, this.$apiClient, completion);
            default:
                // Calls the classId-1 constructor, re-casting the shared slots back to w0.b1_2.
                return new LaunchSuspendLambda(this.$coroutineScope, (w0.b1_2) this.$value, this.$valueState$delegate, this.$dataStore, this.$apiClient, (w0.b1_2) this.$value2, completion);
        }
    }

    public LaunchSuspendLambda(ca.v_2 coroutineScope, w0.v0_2 mutableState, a1.l0_2 dataStore, Long categoryId, Long tagId, ApiClient apiClient, j9.c_2 completion) {
        super(2, completion);
        this.$r8$classId = 0;
        this.$coroutineScope = coroutineScope;
        this.$valueState$delegate = mutableState;
        this.$dataStore = dataStore;
        this.$value = categoryId;
        this.$value2 = tagId;
        this.$apiClient = apiClient;
    }
}

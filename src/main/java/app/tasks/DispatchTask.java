/*
 * Wraps an integer kind and two untyped operands as a no-argument callback whose invoke switches
 * on the kind to run one small action. Kinds 6 to 10 are handled: dismiss after clearing a flag,
 * call back only for free member access, open content with its price points and title, submit a
 * trimmed non-blank query, or persist privacy acceptance. Any other kind does nothing and returns
 * Unit.
 */
package app.tasks;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import common.DataStore;

import content.ContentDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Runs one of several small actions chosen by kind. Each kind expects primary and secondary of
 * particular types and casts them unchecked, so a mismatch fails with ClassCastException. The
 * kinds that R8 merged in from library code are in DispatchTaskCases.
 */
public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj = this.secondary;
            Object obj2 = this.primary;
            switch (i) {
                case 6: {
                    // Kind 6 sets the boolean state to false before calling the primary callback,
                    // so that callback already observes the cleared state.
                    Function0 onDismiss = (Function0) obj2;
                    ((MutableState) obj).setValue(Boolean.FALSE);
                    onDismiss.invoke();
                    return unit;
                }
                case 7: {
                    ContentDetail detail = (ContentDetail) obj2;
                    Function0 onFree = (Function0) obj;
                    // The comparison is exact and null-tolerant: any other access level, including
                    // null, skips the callback.
                    if (Intrinsics.areEqual(detail.accessLevel, "member_free")) {
                        onFree.invoke();
                    }
                    return unit;
                }
                case 8: {
                    Function2 onOpen = (Function2) obj2;
                    ContentDetail detail = (ContentDetail) obj;
                    onOpen.invoke(detail.pricePoints, detail.title);
                    return unit;
                }
                case 9: {
                    Function1 onSubmit = (Function1) obj2;
                    MutableState query = (MutableState) obj;
                    // A blank query, empty or whitespace only, is ignored; otherwise a value such
                    // as "  cat " is submitted as "cat".
                    if (!StringsKt.isBlank((String) query.getValue())) {
                        onSubmit.invoke(StringsKt.trim((String) query.getValue()).toString());
                    }
                    return unit;
                }
                case 10: {
                    DataStore store = (DataStore) obj2;
                    MutableState accepted = (MutableState) obj;
                    ((SharedPreferences) store.preferences).edit().putBoolean("privacy_accepted", true).apply();
                    accepted.setValue(Boolean.TRUE);
                    return unit;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Routing through the generic helper lets checked exceptions escape invoke, which
            // declares none, without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public DispatchTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

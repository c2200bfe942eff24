package app.lazylist;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One callback type whose behaviour is chosen by kind. target holds the value captured for that
 * kind, and each case casts it and the argument to the type it expects, so a mismatched pair
 * fails with ClassCastException.
 */
public final class DispatchFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 10:
                {
                    Throwable error = (Throwable) cause;
                    ((OkHttpEngine) this.target).close();
                    return unit;
                }
        }
        return unit;
    }
}

package app.util;

import http.headers.n_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import q7.f_2;

import t2.u_2;

import x7.r_2;

/**
 * Kind 0 sets the User-Agent header on an f_2 request. Any other kind hands the value and 5 to u_2
 * for a t2.w_2 builder.
 */
public final class HeaderConfigurer implements Function1 {
    public final int kind;
    public final String value;

    public HeaderConfigurer(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        switch (kind) {
            case 0:
                {
                    f_2 request = (f_2) input;
                    request.getClass();
                    n_2 headers = request.a;
                    List defaults = r_2.a;
                    // The header value is the string given at construction, and the same value is
                    // used on every call.
                    headers.f("User-Agent", value);
                    return unit;
                }
            default:
                {
                    t2.w_2 builder = (t2.w_2) input;
                    u_2.b(builder, value);
                    u_2.c(builder, 5);
                    return unit;
                }
        }
    }
}

package app.util;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.HeadersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 sets the User-Agent header on a default request. Any other kind sets the value as the
 * content description of a semantics receiver.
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
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        switch (this.kind) {
            case 0:
                {
                    DefaultRequest.DefaultRequestBuilder request = (DefaultRequest.DefaultRequestBuilder) input;
                    request.getClass();
                    HeadersBuilder headers = request.getHeaders();
                    // The header value is the string given at construction, and the same value is
                    // used on every call.
                    headers.append("User-Agent", value);
                    return unit;
                }
            default:
                {
                    SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) input;
                    SemanticsPropertiesKt.setContentDescription(builder, value);
                    return unit;
                }
        }
    }
}

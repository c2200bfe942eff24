/*
 * Serializable response wrapper carrying an integer code, a message and an optional payload of
 * type T. The constructor takes a bit mask, as passed by ApiEnvelopeSerializer.deserialize, that
 * records which fields were read. Code and message are mandatory, and data defaults to null.
 * Equality and hashing cover all three fields.
 */
package app.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ApiEnvelope<T> {
    public static final ApiEnvelopeCompanion Companion = new ApiEnvelopeCompanion();
    public final int code;

    public static final PluginGeneratedSerialDescriptor descriptor;
    public final String message;
    public final T data;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brariza.czstudy.shared.model.network.ApiEnvelope", null, 3);
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Bits 1 and 2 must both be set, meaning code and message were present. For example, a mask of
     * 5 lacks message, so 5 & 3 is 1 and the missing-field exception follows.
     */
    public ApiEnvelope(int mask, int code, T data, String message) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
            // the check above always throws
            throw null;
        }
        this.code = code;
        this.message = message;
        // Bit 4 marks data as read. Without it, any data passed in is ignored and the field stays
        // null.
        if ((mask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiEnvelope)) {
            return false;
        }
        ApiEnvelope apiEnvelope = (ApiEnvelope) obj;
        if (this.code != apiEnvelope.code || !Intrinsics.areEqual(this.message, apiEnvelope.message)) {
            return false;
        }
        Object data = this.data;
        Object otherData = apiEnvelope.data;
        // Null data on both sides counts as equal.
        return data != null ? Intrinsics.areEqual(data, otherData) : otherData == null;
    }

    public int hashCode() {
        int result = (Integer.hashCode(this.code) * 31 + this.message.hashCode()) * 31;
        Object data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    public String toString() {
        return "ApiEnvelope(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ')';
    }
}

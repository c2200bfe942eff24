/*
 * Immutable pair of a device id and a code, serialized through CodeRequestSerializer. The mask
 * constructor is the decode path and fails unless both elements were read; the two-argument
 * constructor sets both fields directly with no mask check.
 */
package app.model.user;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CodeRequest {
    /**
     * serializer() on this companion returns CodeRequestSerializer.INSTANCE.
     */
    public static final CodeRequestCompanion Companion = new CodeRequestCompanion();
    public final String deviceId;
    public final String code;

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (this == other) {
            isEqual = true;
        } else if (!(other instanceof CodeRequest)) {
            isEqual = false;
        } else {
            CodeRequest that = (CodeRequest)other;
            if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                isEqual = false;
            } else {
                isEqual = Intrinsics.areEqual(this.code, that.code);
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // deviceId hash times 31 plus code hash; for example deviceId "a" (97) and code "b" (98)
        // give 97 * 31 + 98 = 3105.
        int result = this.deviceId.hashCode();
        return result * 31 + this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "CodeRequest(deviceId=" + this.deviceId + ", code=" + this.code + ")";
    }

    public CodeRequest(int mask, String deviceId, String code) {
        // both fields are required, so both bits must be set
        if (3 != (mask & 3)) {
            // For example mask 1, with only device_id read, gives 1 & 3 = 1 and fails here.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, CodeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.code = code;
    }

    public CodeRequest(String deviceId, String code) {
        this.deviceId = deviceId;
        this.code = code;
    }

}

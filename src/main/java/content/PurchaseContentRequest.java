/*
 * Pairs a content id with a device id. It has one constructor for decoding, which requires both
 * fields through the presence mask, and one for building in code, which rejects a null device id.
 * Equality and hashing use both fields.
 */
package content;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PurchaseContentRequest {
    public static final PurchaseContentRequestCompanion Companion = new PurchaseContentRequestCompanion();
    public final long contentId;
    public final String deviceId;

    // "seen" holds one bit per field that was present in the decoded input
    public PurchaseContentRequest(int seen, long contentId, String deviceId) {
        // Both bits 0 and 1 must be set; seen = 1, with no device id, fails.
        if (3 != (seen & 3)) {
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PurchaseContentRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentId = contentId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchaseContentRequest)) {
            return false;
        }
        PurchaseContentRequest other = (PurchaseContentRequest) o;
        if (contentId != other.contentId) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For contentId = 1 and deviceId "a": Long.hashCode(1) = 1, so 1 * 31 + 97 = 128.
        int hash = Long.hashCode(contentId) * 31;
        return deviceId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PurchaseContentRequest(contentId=" + contentId + ", deviceId=" + deviceId + ")";
    }

    public PurchaseContentRequest(long contentId, String deviceId) {
        // getClass() throws NullPointerException for a null deviceId before any field is set.
        deviceId.getClass();
        this.contentId = contentId;
        this.deviceId = deviceId;
    }
}

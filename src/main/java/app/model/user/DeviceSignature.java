/*
 * Immutable pair of a device id and a sign value, serialized through DeviceSignatureSerializer.
 * Its only constructor takes a presence mask and fails unless both elements were read, so code
 * building one directly must pass mask 3. equals and hashCode use both fields, with deviceId
 * weighted first.
 */
package app.model.user;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceSignature {
    public static final DeviceSignatureCompanion Companion = new DeviceSignatureCompanion();
    public final String deviceId;
    public final String signValue;

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true; otherwise both fields must match.
        if (this != obj) {
            boolean isInterface = obj instanceof DeviceSignature;
            if (!isInterface) {
                return false;
            }
            DeviceSignature deviceSignature = (DeviceSignature) obj;
            if (!Intrinsics.areEqual(this.deviceId, deviceSignature.deviceId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.signValue, deviceSignature.signValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to deviceId hash * 31 + signValue hash; for example "a" and "b" give 97 * 31
        // + 98 = 3105.
        return this.signValue.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceSignature(deviceId=" + this.deviceId + ", signValue=" + this.signValue + ")";
    }

    /**
     * Decode constructor, where mask is the presence mask from DeviceSignatureSerializer.
     */
    public DeviceSignature(int mask, String deviceId, String sign_value) {
        // both fields are required, so both bits must be set
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, DeviceSignatureSerializer.INSTANCE.getDescriptor());
            // For example mask 2, with only sign_value read, gives 2 & 3 = 2 and fails.
            throw null;
        }
        this.deviceId = deviceId;
        this.signValue = sign_value;
    }
}

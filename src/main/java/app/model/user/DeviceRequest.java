/*
 * Wraps a single device id, serialized through DeviceRequestSerializer. The (deviceId, mask)
 * constructor is the decode path and fails when the id was not read; unlike the other models here,
 * the mask comes second. The one-argument constructor sets the id directly.
 */
package app.model.user;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceRequest {
    public static final DeviceRequestCompanion Companion = new DeviceRequestCompanion();
    public final String deviceId;

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise equality depends only on deviceId.
        if (this != obj) {
            boolean isInterface = obj instanceof DeviceRequest;
            if (!isInterface) {
                return false;
            }
            DeviceRequest deviceRequest = (DeviceRequest) obj;
            if (!Intrinsics.areEqual(this.deviceId, deviceRequest.deviceId)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Uses the id's hash alone, consistent with equals.
        result = this.deviceId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DeviceRequest(deviceId=" + this.deviceId + ")";
    }

    public DeviceRequest(String deviceId, int mask) {
        // the only field is required, so its bit must be set
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, DeviceRequestSerializer.INSTANCE.getDescriptor());
            // Mask 0, from input without device_id, fails the check above.
            throw null;
        }
        this.deviceId = deviceId;
    }

    public DeviceRequest(String deviceId) {
        this.deviceId = deviceId;
    }


}

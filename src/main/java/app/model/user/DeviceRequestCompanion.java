/*
 * Gives callers the DeviceRequest serializer, always DeviceRequestSerializer.INSTANCE.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;

public final class DeviceRequestCompanion {
    public final KSerializer<DeviceRequest> serializer() {
        return DeviceRequestSerializer.INSTANCE;
    }
}

/*
 * Gives callers the DeviceSignature serializer, always the shared
 * DeviceSignatureSerializer.INSTANCE.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;

public final class DeviceSignatureCompanion {
    public final KSerializer<DeviceSignature> serializer() {
        return DeviceSignatureSerializer.INSTANCE;
    }
}

package app.model.user;

/**
 * Returns the shared DeviceSignatureSerializer instead of creating a new one.
 */
public final class DeviceSignatureCompanion {
    public final serialization.ValueSerializer serializer() {
        return DeviceSignatureSerializer.INSTANCE;
    }
}

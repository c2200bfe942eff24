package app.model.user;

/**
 * Returns the shared DeviceRequestSerializer instead of creating a new one.
 */
public final class DeviceRequestCompanion {
    public final serialization.ValueSerializer serializer() {
        return DeviceRequestSerializer.INSTANCE;
    }
}

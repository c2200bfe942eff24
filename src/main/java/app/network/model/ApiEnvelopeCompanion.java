package app.network.model;

import serialization.Serializer;

public final class ApiEnvelopeCompanion {
    /**
     * Builds a new serializer on every call, bound to the given data serializer.
     */
    public final <T> Serializer serializer(Serializer dataSerializer) {
        return new ApiEnvelopeSerializer(dataSerializer);
    }
}

/*
 * Builds an ApiEnvelope serializer for a payload type from that payload's serializer.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class ApiEnvelopeCompanion {
    public final <T> KSerializer<ApiEnvelope<T>> serializer(KSerializer<T> dataSerializer) {
        return new ApiEnvelopeSerializer<>(dataSerializer);
    }
}

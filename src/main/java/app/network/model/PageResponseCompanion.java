/*
 * Builds a PageResponse serializer for an element type from that element's serializer.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class PageResponseCompanion {
    public final <T> KSerializer<PageResponse<T>> serializer(KSerializer<T> elementSerializer) {
        return new PageResponseSerializer<>(elementSerializer);
    }
}

package app.network.model;

import serialization.Serializer;

public final class PageResponseCompanion {
    /**
     * Returns a new serializer on every call, bound to the element type's serializer.
     */
    public final <T> Serializer serializer(Serializer elementSerializer) {
        return new PageResponseSerializer(elementSerializer);
    }
}

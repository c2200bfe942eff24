package content;

public final class ContentDetailRequestCompanion {
    /**
     * Returns the shared singleton, so every call yields the same instance.
     */
    public final la.a_2 serializer() {
        return ContentDetailRequestSerializer.INSTANCE;
    }
}

package content;

public final class CategoryCompanion {
    /**
     * Returns the shared singleton serializer, not a new instance per call.
     */
    public final la.a_2 serializer() {
        return CategorySerializer.instance;
    }
}

package content;

public final class TagCompanion {
    /**
     * Always returns the single shared TagSerializer instance.
     */
    public final la.a_2 serializer() {
        return TagSerializer.INSTANCE;
    }
}

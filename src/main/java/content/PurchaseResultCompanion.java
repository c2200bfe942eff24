package content;

public final class PurchaseResultCompanion {
    /**
     * Returns the shared singleton, so every call yields the same instance.
     */
    public final la.a_2 serializer() {
        return PurchaseResultSerializer.INSTANCE;
    }
}

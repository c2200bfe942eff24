package content;

public final class PurchaseContentRequestCompanion {
    public final la.a_2 serializer() {
        return PurchaseContentRequestSerializer.INSTANCE;
    }
}

package content;

public final class SearchRequestCompanion {
    public final la.a_2 serializer() {
        return SearchRequestSerializer.INSTANCE;
    }
}

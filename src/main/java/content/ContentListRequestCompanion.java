package content;

public final class ContentListRequestCompanion {
    public final la.a_2 serializer() {
        return ContentListRequestSerializer.INSTANCE;
    }
}

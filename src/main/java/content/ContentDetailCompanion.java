package content;

/**
 * Hands out the single serializer instance used for every ContentDetail.
 */
public final class ContentDetailCompanion {
    public final la.a_2 serializer() {
        return ContentDetailSerializer.INSTANCE;
    }
}

package content;

/**
 * Hands out the single serializer instance used for every FavoriteResult.
 */
public final class FavoriteResultCompanion {
    public final la.a_2 serializer() {
        return FavoriteResultSerializer.instance;
    }
}

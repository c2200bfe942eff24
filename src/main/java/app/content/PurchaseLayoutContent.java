package app.content;

/**
 * Holds every argument of MineScreen so the same call can be repeated. The constructor's
 * flags argument is not stored.
 */
public final class PurchaseLayoutContent implements s9.p_2 {
    public final a1.l0_2 dataStore;
    public final s9.a_2 onActivate;
    public final s9.a_2 onRedeem;
    public final s9.a_2 onFavorites;
    public final s9.a_2 onPurchases;
    public final s9.a_2 onMembershipProducts;
    public final s9.a_2 onPointsProducts;
    public final s9.a_2 onAnnouncements;
    public final FilterState membershipState;
    public final FilterState infoState;
    public final boolean badge;
    public final s9.a_2 onPrivacy;
    public final s9.a_2 onService;
    public final s9.a_2 onGroup;

    /**
     * The parameter order differs from the field order. The two states come first, then
     * dataStore, the seven callbacks onActivate to onAnnouncements, the boolean, and the last three
     * callbacks.
     */
    public PurchaseLayoutContent(FilterState membershipState, FilterState infoState, a1.l0_2 dataStore, s9.a_2 onActivate, s9.a_2 onRedeem, s9.a_2 onFavorites, s9.a_2 onPurchases, s9.a_2 onMembershipProducts, s9.a_2 onPointsProducts, s9.a_2 onAnnouncements, boolean badge, s9.a_2 onPrivacy, s9.a_2 onService, s9.a_2 onGroup, int flags) {
        this.membershipState = membershipState;
        this.infoState = infoState;
        this.dataStore = dataStore;
        this.onActivate = onActivate;
        this.onRedeem = onRedeem;
        this.onFavorites = onFavorites;
        this.onPurchases = onPurchases;
        this.onMembershipProducts = onMembershipProducts;
        this.onPointsProducts = onPointsProducts;
        this.onAnnouncements = onAnnouncements;
        this.badge = badge;
        this.onPrivacy = onPrivacy;
        this.onService = onService;
        this.onGroup = onGroup;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        FilterState membershipState;
        FilterState infoState;
        a1.l0_2 dataStore;
        s9.a_2 onActivate;
        s9.a_2 onRedeem;
        s9.a_2 onFavorites;
        s9.a_2 onPurchases;
        s9.a_2 onMembershipProducts;
        s9.a_2 onPointsProducts;
        s9.a_2 onAnnouncements;
        boolean badge;
        s9.a_2 onPrivacy;
        s9.a_2 onService;
        s9.a_2 onGroup;
        w0.e0_2 composer = (w0.e0_2) composerArg;
        ((Integer) changedArg).getClass();
        // The value given to C is the constant 513 (bits 0 and 9). It is not taken from the
        // incoming Integer, which is only null-checked through getClass.
        int changed = w0.p_2.C(513);
        membershipState = this.membershipState;
        infoState = this.infoState;
        dataStore = this.dataStore;
        onActivate = this.onActivate;
        onRedeem = this.onRedeem;
        onFavorites = this.onFavorites;
        onPurchases = this.onPurchases;
        onMembershipProducts = this.onMembershipProducts;
        onPointsProducts = this.onPointsProducts;
        onAnnouncements = this.onAnnouncements;
        badge = this.badge;
        onPrivacy = this.onPrivacy;
        onService = this.onService;
        onGroup = this.onGroup;
        // The arguments must follow MineScreen's positional order. Many share type s9.a_2,
        // so a swap still compiles but wires the wrong callback.
        DialogComponents.MineScreen(membershipState, infoState, dataStore, onActivate, onRedeem, onFavorites, onPurchases, onMembershipProducts, onPointsProducts, onAnnouncements, badge, onPrivacy, onService, onGroup, composer, changed);
        return f9.w_2.a;
    }
}

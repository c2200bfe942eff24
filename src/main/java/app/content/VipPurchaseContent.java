package app.content;

/**
 * Builds the list items for the mine page from two load states. The membership state picks the
 * top items, and the info state is examined only once the membership state is a SuccessState.
 */
public final class VipPurchaseContent implements s9.l_2 {

    public final FilterState membershipState;

    public final FilterState infoState;

    public final s9.a_2 onFavorites;

    public final s9.a_2 onPurchases;

    public final s9.a_2 onActivate;

    public final s9.a_2 onMembershipProducts;

    public final s9.a_2 onRedeem;

    public final s9.a_2 onPointsProducts;

    public final boolean badge;

    public final s9.a_2 onAnnouncements;

    public final s9.a_2 onGroup;

    public final s9.a_2 onService;

    public final s9.a_2 onPrivacy;

    public VipPurchaseContent(FilterState membershipState, FilterState infoState, s9.a_2 onFavorites, s9.a_2 onPurchases, s9.a_2 onActivate, s9.a_2 onMembershipProducts, s9.a_2 onRedeem, s9.a_2 onPointsProducts, boolean badge, s9.a_2 onAnnouncements, s9.a_2 onGroup, s9.a_2 onService, s9.a_2 onPrivacy) {
        this.membershipState = membershipState;
        this.infoState = infoState;
        this.onFavorites = onFavorites;
        this.onPurchases = onPurchases;
        this.onActivate = onActivate;
        this.onMembershipProducts = onMembershipProducts;
        this.onRedeem = onRedeem;
        this.onPointsProducts = onPointsProducts;
        this.badge = badge;
        this.onAnnouncements = onAnnouncements;
        this.onGroup = onGroup;
        this.onService = onService;
        this.onPrivacy = onPrivacy;
    }

    @Override
    public final Object h(Object scopeArg) {
        f5.z_2 lazyScope = (f5.z_2) scopeArg;
        lazyScope.getClass();
        // This item is added first, before any state is checked, so it is present in every branch,
        // including the null-returning ones.
        f5.z_2.a(lazyScope, Deducer.lambda9);
        FilterState state = this.membershipState;
        // No two g1.f_2 entries in this method share an integer constant. Give any new entry its
        // own constant as well.
        if (state instanceof ErrorState2) {
            StateContentLambda contentLambda = new StateContentLambda(state, 0);
            f5.z_2.a(lazyScope, new g1.f_2(-1457059137, true, contentLambda));
        } else if (t9.j_2.a(state, LoadingState.INSTANCE)) {
            f5.z_2.a(lazyScope, Deducer.lambda10);
        } else if (state instanceof SuccessState) {
            StateContentLambda contentLambda2 = new StateContentLambda(state, 1);
            f5.z_2.a(lazyScope, new g1.f_2(280484679, true, contentLambda2));
            // Success order is state content, the favourites and purchases tiles, the membership card, the
            // points card, then the items that depend on the info state.
            ActionPairLambda actionPairLambda = new ActionPairLambda(this.onFavorites, this.onPurchases, 0);
            f5.z_2.a(lazyScope, new g1.f_2(1192917502, true, actionPairLambda));
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(state, this.onActivate, this.onMembershipProducts, 8);
            f5.z_2.a(lazyScope, new g1.f_2(734281983, true, screenContentLambda));
            ActionPairLambda actionPairLambda2 = new ActionPairLambda(this.onRedeem, this.onPointsProducts, 1);
            f5.z_2.a(lazyScope, new g1.f_2(275646464, true, actionPairLambda2));
            FilterState info = this.infoState;
            // Badge, footer, terms and close appear only when both states are SuccessState. An
            // error or loading info state replaces all four with a single item.
            if (info instanceof SuccessState) {
                BadgeContentLambda badgeContentLambda = new BadgeContentLambda(this.badge, this.onAnnouncements);
                f5.z_2.a(lazyScope, new g1.f_2(-1813073345, true, badgeContentLambda));
                DialogActionHandler dialogActionHandler = new DialogActionHandler(this.onGroup, 6);
                f5.z_2.a(lazyScope, new g1.f_2(-1526860170, true, dialogActionHandler));
                DialogActionHandler dialogActionHandler2 = new DialogActionHandler(this.onService, 7);
                f5.z_2.a(lazyScope, new g1.f_2(-1665645577, true, dialogActionHandler2));
                DialogActionHandler dialogActionHandler3 = new DialogActionHandler(this.onPrivacy, 8);
                f5.z_2.a(lazyScope, new g1.f_2(-1804430984, true, dialogActionHandler3));
            } else if (info instanceof ErrorState2) {
                StateContentLambda stateContentLambda = new StateContentLambda(info, 2);
                f5.z_2.a(lazyScope, new g1.f_2(1330938664, true, stateContentLambda));
            } else if (t9.j_2.a(info, LoadingState.INSTANCE)) {
                f5.z_2.a(lazyScope, Deducer.lambda11);
            } else {
                // An unrecognised info state returns null instead of the unit value. Items
                // already added above stay in the scope.
                b3.h_2.d();
                return null;
            }
        } else {
            // Reached when the membership state is not error, loading or success. Only the first item
            // has been added.
            b3.h_2.d();
            return null;
        }
        return f9.w_2.a;
    }
}

package app.content;

/**
 * Builds the list items for the purchase screen from two load states. The primary state picks the
 * top items, and the secondary state is examined only once the primary state is a SuccessState.
 */
public final class VipPurchaseContent implements s9.l_2 {

    public final FilterState primaryState;

    public final FilterState secondaryState;

    public final s9.a_2 onPrimaryAction;

    public final s9.a_2 primaryLabel;

    public final s9.a_2 secondaryLabel;

    public final s9.a_2 onSecondaryAction;

    public final s9.a_2 priceText;

    public final s9.a_2 priceAction;

    public final boolean showBadge;

    public final s9.a_2 badgeContent;

    public final s9.a_2 footerContent;

    public final s9.a_2 termsContent;

    public final s9.a_2 closeAction;

    public VipPurchaseContent(FilterState primaryState, FilterState secondaryState, s9.a_2 onPrimaryAction, s9.a_2 primaryLabel, s9.a_2 secondaryLabel, s9.a_2 onSecondaryAction, s9.a_2 priceText, s9.a_2 priceAction, boolean showBadge, s9.a_2 badgeContent, s9.a_2 footerContent, s9.a_2 termsContent, s9.a_2 closeAction) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onPrimaryAction = onPrimaryAction;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onSecondaryAction = onSecondaryAction;
        this.priceText = priceText;
        this.priceAction = priceAction;
        this.showBadge = showBadge;
        this.badgeContent = badgeContent;
        this.footerContent = footerContent;
        this.termsContent = termsContent;
        this.closeAction = closeAction;
    }

    @Override
    public final Object h(Object scopeArg) {
        f5.z_2 lazyScope = (f5.z_2) scopeArg;
        lazyScope.getClass();
        // This item is added first, before any state is checked, so it is present in every branch,
        // including the null-returning ones.
        f5.z_2.a(lazyScope, Deducer.lambda9);
        FilterState state = this.primaryState;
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
            // Success order is state content, primary action pair, secondary content, price pair,
            // then the items that depend on the secondary state.
            ActionPairLambda actionPairLambda = new ActionPairLambda(this.onPrimaryAction, this.primaryLabel, 0);
            f5.z_2.a(lazyScope, new g1.f_2(1192917502, true, actionPairLambda));
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(state, this.secondaryLabel, this.onSecondaryAction, 8);
            f5.z_2.a(lazyScope, new g1.f_2(734281983, true, screenContentLambda));
            ActionPairLambda actionPairLambda2 = new ActionPairLambda(this.priceText, this.priceAction, 1);
            f5.z_2.a(lazyScope, new g1.f_2(275646464, true, actionPairLambda2));
            FilterState secondaryState2 = this.secondaryState;
            // Badge, footer, terms and close appear only when both states are SuccessState. An
            // error or loading secondary state replaces all four with a single item.
            if (secondaryState2 instanceof SuccessState) {
                BadgeContentLambda badgeContentLambda = new BadgeContentLambda(this.showBadge, this.badgeContent);
                f5.z_2.a(lazyScope, new g1.f_2(-1813073345, true, badgeContentLambda));
                DialogActionHandler dialogActionHandler = new DialogActionHandler(this.footerContent, 6);
                f5.z_2.a(lazyScope, new g1.f_2(-1526860170, true, dialogActionHandler));
                DialogActionHandler dialogActionHandler2 = new DialogActionHandler(this.termsContent, 7);
                f5.z_2.a(lazyScope, new g1.f_2(-1665645577, true, dialogActionHandler2));
                DialogActionHandler dialogActionHandler3 = new DialogActionHandler(this.closeAction, 8);
                f5.z_2.a(lazyScope, new g1.f_2(-1804430984, true, dialogActionHandler3));
            } else if (secondaryState2 instanceof ErrorState2) {
                StateContentLambda stateContentLambda = new StateContentLambda(secondaryState2, 2);
                f5.z_2.a(lazyScope, new g1.f_2(1330938664, true, stateContentLambda));
            } else if (t9.j_2.a(secondaryState2, LoadingState.INSTANCE)) {
                f5.z_2.a(lazyScope, Deducer.lambda11);
            } else {
                // An unrecognised secondary state returns null instead of the unit value. Items
                // already added above stay in the scope.
                b3.h_2.d();
                return null;
            }
        } else {
            // Reached when the primary state is not error, loading or success. Only the first item
            // has been added.
            b3.h_2.d();
            return null;
        }
        return f9.w_2.a;
    }
}

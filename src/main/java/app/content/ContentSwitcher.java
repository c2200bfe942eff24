package app.content;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutine.tasks.ApiClient;
import app.tasks.DispatchTask;
import common.DataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Renders the page for an index: 0 shows FirstTabContent, 1 shows SecondTabContent, and every
 * other value, including negatives, shows the mine page.
 */
public final class ContentSwitcher implements Function4 {

    public final ApiClient apiClient;

    public final DataStore dataStore;

    public final Function0 onSearch;

    public final Function1 onContent;

    public final Function1 onCategory;

    public final Function1 onTag;

    public final FilterState infoState;

    public final Function0 onActivate;

    public final Function0 onRedeem;

    public final Function0 onFavorites;

    public final Function0 onPurchases;

    public final Function0 onMembershipProducts;

    public final Function0 onPointsProducts;

    public final Function0 onAnnouncements;

    public final Function0 onPrivacy;

    public final Function0 onService;

    public final Function0 onGroup;

    public final State membershipState;

    public final MutableState badge;

    public ContentSwitcher(ApiClient apiClient, DataStore dataStore, Function0 onSearch, Function1 onContent, Function1 onCategory, Function1 onTag, FilterState infoState, Function0 onActivate, Function0 onRedeem, Function0 onFavorites, Function0 onPurchases, Function0 onMembershipProducts, Function0 onPointsProducts, Function0 onAnnouncements, Function0 onPrivacy, Function0 onService, Function0 onGroup, MutableState membershipState, MutableState badge) {
        this.apiClient = apiClient;
        this.dataStore = dataStore;
        this.onSearch = onSearch;
        this.onContent = onContent;
        this.onCategory = onCategory;
        this.onTag = onTag;
        this.infoState = infoState;
        this.onActivate = onActivate;
        this.onRedeem = onRedeem;
        this.onFavorites = onFavorites;
        this.onPurchases = onPurchases;
        this.onMembershipProducts = onMembershipProducts;
        this.onPointsProducts = onPointsProducts;
        this.onAnnouncements = onAnnouncements;
        this.onPrivacy = onPrivacy;
        this.onService = onService;
        this.onGroup = onGroup;
        this.membershipState = membershipState;
        this.badge = badge;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope contentScope = (PagerScope) scopeArg;
        int index = ((Integer) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        contentScope.getClass();
        ApiClient apiClient = this.apiClient;
        DataStore dataStore = this.dataStore;
        // One page per tab index
        if (index != 0) {
            if (index != 1) {
                // Every branch opens with startReplaceGroup and its own key and closes with
                // endReplaceGroup. Keep that pairing when adding a branch.
                composer.startReplaceGroup(-9166160);
                // The first state is read from membershipState on every call. The second is always
                // the fixed infoState field.
                FilterState membership = (FilterState) this.membershipState.getValue();
                Function0 onAnnouncements = this.onAnnouncements;
                // The wrapper around onAnnouncements and badge is rebuilt only when changed reports
                // onAnnouncements changed or the slot is empty. A change to badge alone does not
                // rebuild it.
                boolean changed = composer.changed(onAnnouncements);
                Object rememberedValue = composer.rememberedValue();
                State badge = this.badge;
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new DispatchTask(6, onAnnouncements, badge);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 openAnnouncements = (Function0) rememberedValue;
                // The same badge feeds both the wrapped callback and MineScreen's
                // boolean argument.
                boolean badgeShown = ((Boolean) badge.getValue()).booleanValue();
                // Passes 512 directly, while PurchaseLayoutContent passes updateChangedFlags(513)
                // to the same method.
                DialogComponents.MineScreen(membership, this.infoState, dataStore, this.onActivate, this.onRedeem, this.onFavorites, this.onPurchases, this.onMembershipProducts, this.onPointsProducts, openAnnouncements, badgeShown, this.onPrivacy, this.onService, this.onGroup, composer, 512, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-9170537);
                // SecondTabContent takes apiClient first; FirstTabContent below takes dataStore
                // first.
                DialogComponents.SecondTabContent(apiClient, dataStore, this.onCategory, this.onTag, composer, 64);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-9173899);
            DialogComponents.FirstTabContent(dataStore, apiClient, this.onSearch, this.onContent, composer, 64);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

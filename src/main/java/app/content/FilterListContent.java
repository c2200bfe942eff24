/*
 * Captures an ApiClient, a DataStore, a FilterState and fourteen callbacks, so that a later call
 * with a composer can compose the home pager with them. invoke computes nothing. It passes the
 * captured values through unchanged and replaces the composer's changed value with a constant.
 */
package app.content;

import app.coroutine.tasks.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import runtime.Composer;
import store.DataStore;

/**
 * Forwards every captured handler to HomePager when composed.
 */
public final class FilterListContent implements Function2 {
  /**
   * All fields are final and set once by the constructor, so every invoke composes with the same
   * values. Different handlers need a new instance.
   */
  public final FilterState infoState;
  public final ApiClient apiClient;
  public final DataStore dataStore;
  /**
   * onContent, onCategory and onTag are Function1 handlers that take one argument. The other
   * eleven handlers are Function0 and take none.
   */
  public final Function0 onSearch;
  public final Function1 onContent;
  public final Function1 onCategory;
  public final Function1 onTag;
  public final Function0 onAnnouncements;
  public final Function0 onPrivacy;
  public final Function0 onService;
  public final Function0 onGroup;
  public final Function0 onActivate;
  public final Function0 onRedeem;
  public final Function0 onFavorites;
  public final Function0 onPurchases;
  public final Function0 onMembershipProducts;
  public final Function0 onPointsProducts;

  /**
   * The constructor order differs from the field order: infoState comes ninth, after
   * onPrivacy. HomePager takes the same order, so a swap of two Function0 arguments would
   * still compile but wire the wrong actions. flags is not stored.
   */
  public FilterListContent(ApiClient apiClient, DataStore dataStore, Function0 onSearch, Function1 onContent, Function1 onCategory, Function1 onTag, Function0 onAnnouncements, Function0 onPrivacy, FilterState infoState, Function0 onService, Function0 onGroup, Function0 onActivate, Function0 onRedeem, Function0 onFavorites, Function0 onPurchases, Function0 onMembershipProducts, Function0 onPointsProducts, int flags) {
    this.apiClient = apiClient;
    this.dataStore = dataStore;
    this.onSearch = onSearch;
    this.onContent = onContent;
    this.onCategory = onCategory;
    this.onTag = onTag;
    this.onAnnouncements = onAnnouncements;
    this.onPrivacy = onPrivacy;
    this.infoState = infoState;
    this.onService = onService;
    this.onGroup = onGroup;
    this.onActivate = onActivate;
    this.onRedeem = onRedeem;
    this.onFavorites = onFavorites;
    this.onPurchases = onPurchases;
    this.onMembershipProducts = onMembershipProducts;
    this.onPointsProducts = onPointsProducts;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    // The incoming changed value is only unboxed, which throws if it is not an Integer. HomePager
    // always receives updateChangedFlags(65) instead.
    int changed = ComposeUtil.updateChangedFlags(65);
    DialogComponents.HomePager(this.apiClient, this.dataStore, this.onSearch, this.onContent, this.onCategory, this.onTag, this.onAnnouncements, this.onPrivacy, this.infoState, this.onService, this.onGroup, this.onActivate, this.onRedeem, this.onFavorites, this.onPurchases, this.onMembershipProducts, this.onPointsProducts, composer, changed);
    // Function2 must return a value, so Unit is returned once HomePager has been composed.
    return Unit.INSTANCE;
  }
}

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
  public final FilterState filterState;
  public final ApiClient apiClient;
  public final DataStore dataStore;
  public final Function0 firstAction;
  public final Function1 firstValueHandler;
  public final Function1 secondValueHandler;
  public final Function1 thirdValueHandler;
  public final Function0 secondAction;
  public final Function0 thirdAction;
  public final Function0 fourthAction;
  public final Function0 fifthAction;
  public final Function0 sixthAction;
  public final Function0 seventhAction;
  public final Function0 eighthAction;
  public final Function0 ninthAction;
  public final Function0 tenthAction;
  public final Function0 eleventhAction;

  /**
   * The constructor order differs from the field order: filterState comes ninth, after
   * thirdAction. HomePager takes the same order, so a swap of two Function0 arguments would
   * still compile but wire the wrong actions. flags is not stored.
   */
  public FilterListContent(ApiClient apiClient, DataStore dataStore, Function0 firstAction, Function1 firstValueHandler, Function1 secondValueHandler, Function1 thirdValueHandler, Function0 secondAction, Function0 thirdAction, FilterState filterState, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction, int flags) {
    this.apiClient = apiClient;
    this.dataStore = dataStore;
    this.firstAction = firstAction;
    this.firstValueHandler = firstValueHandler;
    this.secondValueHandler = secondValueHandler;
    this.thirdValueHandler = thirdValueHandler;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.filterState = filterState;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
    this.sixthAction = sixthAction;
    this.seventhAction = seventhAction;
    this.eighthAction = eighthAction;
    this.ninthAction = ninthAction;
    this.tenthAction = tenthAction;
    this.eleventhAction = eleventhAction;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).getClass();
    // The incoming changed value is only unboxed, never used. The body always gets the flags from
    // updateChangedFlags(65), whatever the caller passed.
    int changed = ComposeUtil.updateChangedFlags(65);
    DialogComponents.HomePager(this.apiClient, this.dataStore, this.firstAction, this.firstValueHandler, this.secondValueHandler, this.thirdValueHandler, this.secondAction, this.thirdAction, this.filterState, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, composer, changed);
    return Unit.INSTANCE;
  }
}

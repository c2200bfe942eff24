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
 * other value, including negatives, shows the VIP purchase screen.
 */
public final class ContentSwitcher implements Function4 {

    public final ApiClient repository;

    public final DataStore navigator;

    public final Function0 onOpen;

    public final Function1 contentA;

    public final Function1 contentB;

    public final Function1 contentC;

    public final FilterState stateFlow;

    public final Function0 actionA;

    public final Function0 actionB;

    public final Function0 actionC;

    public final Function0 actionD;

    public final Function0 actionE;

    public final Function0 actionF;

    public final Function0 actionG;

    public final Function0 actionH;

    public final Function0 actionI;

    public final Function0 actionJ;

    public final State selectedState;

    public final MutableState enabledState;

    public ContentSwitcher(ApiClient repository, DataStore navigator, Function0 onOpen, Function1 contentA, Function1 contentB, Function1 contentC, FilterState stateFlow, Function0 actionA, Function0 actionB, Function0 actionC, Function0 actionD, Function0 actionE, Function0 actionF, Function0 actionG, Function0 actionH, Function0 actionI, Function0 actionJ, MutableState selectedState, MutableState enabledState) {
        this.repository = repository;
        this.navigator = navigator;
        this.onOpen = onOpen;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.stateFlow = stateFlow;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.actionF = actionF;
        this.actionG = actionG;
        this.actionH = actionH;
        this.actionI = actionI;
        this.actionJ = actionJ;
        this.selectedState = selectedState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PagerScope contentScope = (PagerScope) p1;
        int index = ((Integer) p2).intValue();
        Composer composer = (Composer) p3;
        Integer integer = (Integer) p4;
        contentScope.getClass();
        ApiClient apiClient = this.repository;
        DataStore dataStore = this.navigator;
        // One page per tab index
        if (index != 0) {
            if (index != 1) {
                // Every branch opens with startReplaceGroup and its own key and closes with
                // endReplaceGroup. Keep that pairing when adding a branch.
                composer.startReplaceGroup(-9166160);
                // The first state is read from selectedState on every call. The second is always
                // the fixed stateFlow field.
                FilterState filterState = (FilterState) this.selectedState.getValue();
                Function0 actionCallback = this.actionG;
                // The wrapper around actionG and enabledState is rebuilt only when changed reports
                // actionG changed or the slot is empty. A change to enabledState alone does not
                // rebuild it.
                boolean changed = composer.changed(actionCallback);
                Object obj = composer.rememberedValue();
                State selectedState = this.enabledState;
                if (changed || obj == Composer.Companion.getEmpty()) {
                    DispatchTask dispatchTask = new DispatchTask(6, actionCallback, selectedState);
                    obj = dispatchTask;
                    composer.updateRememberedValue(obj);
                }
                Function0 actionCallback2 = (Function0) obj;
                // The same enabledState feeds both the wrapped callback and MineScreen's
                // boolean argument.
                boolean booleanValue = ((Boolean) selectedState.getValue()).booleanValue();
                // Passes 512 directly, while PurchaseLayoutContent passes updateChangedFlags(513)
                // to the same method.
                DialogComponents.MineScreen(filterState, this.stateFlow, dataStore, this.actionA, this.actionB, this.actionC, this.actionD, this.actionE, this.actionF, actionCallback2, booleanValue, this.actionH, this.actionI, this.actionJ, composer, 512, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-9170537);
                // SecondTabContent takes apiClient first; FirstTabContent below takes dataStore
                // first.
                DialogComponents.SecondTabContent(apiClient, dataStore, this.contentB, this.contentC, composer, 64);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-9173899);
            DialogComponents.FirstTabContent(dataStore, apiClient, this.onOpen, this.contentA, composer, 64);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

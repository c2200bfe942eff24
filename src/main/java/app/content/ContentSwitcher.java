package app.content;

/**
 * Renders the page for an index: 0 shows FirstTabContent, 1 shows SecondTabContent, and every
 * other value, including negatives, shows the VIP purchase screen.
 */
public final class ContentSwitcher implements s9.r_2 {

    public final c6.n_2 repository;

    public final a1.l0_2 navigator;

    public final s9.a_2 onOpen;

    public final s9.l_2 contentA;

    public final s9.l_2 contentB;

    public final s9.l_2 contentC;

    public final FilterState stateFlow;

    public final s9.a_2 actionA;

    public final s9.a_2 actionB;

    public final s9.a_2 actionC;

    public final s9.a_2 actionD;

    public final s9.a_2 actionE;

    public final s9.a_2 actionF;

    public final s9.a_2 actionG;

    public final s9.a_2 actionH;

    public final s9.a_2 actionI;

    public final s9.a_2 actionJ;

    public final w0.i2_2 selectedState;

    public final w0.v0_2 enabledState;

    public ContentSwitcher(c6.n_2 repository, a1.l0_2 navigator, s9.a_2 onOpen, s9.l_2 contentA, s9.l_2 contentB, s9.l_2 contentC, FilterState stateFlow, s9.a_2 actionA, s9.a_2 actionB, s9.a_2 actionC, s9.a_2 actionD, s9.a_2 actionE, s9.a_2 actionF, s9.a_2 actionG, s9.a_2 actionH, s9.a_2 actionI, s9.a_2 actionJ, w0.v0_2 selectedState, w0.v0_2 enabledState) {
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
    public final Object n(Object p1, Object p2, Object p3, Object p4) {
        c0.z_2 contentScope = (c0.z_2) p1;
        int index = ((Integer) p2).intValue();
        w0.e0_2 composer = (w0.e0_2) p3;
        Integer integer = (Integer) p4;
        contentScope.getClass();
        c6.n_2 apiClient = this.repository;
        a1.l0_2 dataStore = this.navigator;
        // One page per tab index
        if (index != 0) {
            if (index != 1) {
                // Every branch opens with W and its own key and closes with p(false). Keep that
                // pairing when adding a branch.
                composer.W(-9166160);
                // The first state is read from selectedState on every call. The second is always
                // the fixed stateFlow field.
                FilterState filterState = (FilterState) this.selectedState.getValue();
                s9.a_2 actionCallback = this.actionG;
                // The wrapper around actionG and enabledState is rebuilt only when f reports
                // actionG changed or the slot holds w0.j_2.a. A change to enabledState alone does
                // not rebuild it.
                boolean changed = composer.f(actionCallback);
                Object obj = composer.L();
                w0.i2_2 selectedState = this.enabledState;
                if (changed || obj == w0.j_2.a) {
                    b0.k1_2 dispatchTask = new b0.k1_2(6, actionCallback, selectedState);
                    obj = dispatchTask;
                    composer.h0(obj);
                }
                s9.a_2 actionCallback2 = (s9.a_2) obj;
                // The same enabledState feeds both the wrapped callback and VipPurchaseScreen's
                // boolean argument.
                boolean booleanValue = ((Boolean) selectedState.getValue()).booleanValue();
                // Passes 512 directly, while PurchaseLayoutContent passes C(513) to the same
                // method.
                DialogComponents.VipPurchaseScreen(filterState, this.stateFlow, dataStore, this.actionA, this.actionB, this.actionC, this.actionD, this.actionE, this.actionF, actionCallback2, booleanValue, this.actionH, this.actionI, this.actionJ, composer, 512);
                composer.p(false);
            } else {
                composer.W(-9170537);
                // SecondTabContent takes apiClient first and its int last. FirstTabContent below
                // takes the int first and apiClient after dataStore.
                DialogComponents.SecondTabContent(apiClient, dataStore, this.contentB, this.contentC, composer, 64);
                composer.p(false);
            }
        } else {
            composer.W(-9173899);
            DialogComponents.FirstTabContent(64, dataStore, apiClient, this.onOpen, this.contentA, composer);
            composer.p(false);
        }
        return f9.w_2.a;
    }
}

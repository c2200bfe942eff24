/*
 * Composes a lazy list item that gives its content a remembered ListenerHolder through the
 * defaultValue composition local. renderLazyItemDefault takes the owner local, wraps it in an
 * HttpAction and delegates to renderLazyItem. renderLazyItem creates the listener holder once and
 * links it with any holder provided from outside. It provides the holder to the content and
 * restarts a flow collection whenever the holder's state value changes. Both functions sit in
 * restart groups whose replay blocks call them again with the original flags.
 */
package app.lazylist;

import app.http.parse.FlowCollectTask;
import composable.ComposableLambda;
import kotlin.jvm.functions.Function0;
import http.headers.HttpAction;
import owner.Owner;
import platform.CompositionLocals;
import runtime.ComposeUtil;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ProvidableLocal;
import runtime.ScopeUpdateScope;
import runtime.ValueHolder;

public abstract class LazyListScaffold {
    /**
     * The default value is SlotProvider.Null; renderLazyItem reads the current value and then
     * provides its own holder over it to the content.
     */
    public static final ProvidableLocal defaultValue = new ProvidableLocal(SlotProvider.Null);

    public static final void renderLazyItem(Function0 actionCallback, HttpAction httpAction, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(1975773111);
        // dirty merges the caller's flags with whether actionCallback and httpAction changed.
        int dirty = (composer.changed(actionCallback) ? 4 : 2) | changed | (composer.changed(httpAction) ? 32 : 16);
        // composableLambda is compared only when the caller's flags leave those bits clear.
        if ((changed & 896) == 0) {
            dirty |= composer.changed(composableLambda) ? 256 : 128;
        }
        // The body is skipped only when the masked dirty bits show no changes and the composer may
        // skip.
        if ((dirty & 731) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState stateRemember = ComposeUtil.remember(actionCallback, composer);
            ProvidableLocal defaultValueLocal = defaultValue;
            ValueHolder valueHolderRemember = ComposeUtil.remember(composer.consume(defaultValueLocal), composer);
            composer.startReplaceableGroup(-492369756);
            Object objRememberedValue = composer.rememberedValue();
            // The holder is built only on first composition, when the slot holds EmptyMarker;
            // later passes reuse the stored instance.
            if (objRememberedValue == EmptyMarker.INSTANCE) {
                objRememberedValue = new ListenerHolder(ComposeUtil.derive(new MultiActionFunction(0, valueHolderRemember, stateRemember)));
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup(false);
            ListenerHolder listenerHolder = (ListenerHolder) objRememberedValue;
            final ListenerHolder currentHolder = (ListenerHolder) valueHolderRemember.getValue();
            composer.startReplaceableGroup(-1267592163);
            // A keyed effect links an outer holder to this one only when one is present.
            if (currentHolder != null) {
                ComposeUtil.keyedEffect(currentHolder, new DispatchFunction2(0, currentHolder, listenerHolder), composer);
            }
            composer.endReplaceableGroup(false);
            ComposeUtil.provideLocals(defaultValueLocal.provides(listenerHolder), composableLambda, composer, ((dirty >> 3) & 112) | 8);
            // The collection effect is keyed on the holder's state value, so it restarts when that
            // value changes.
            ComposeUtil.launchEffect(listenerHolder.state.getValue(), new FlowCollectTask(listenerHolder, httpAction, null, 1), composer);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block replays the caller's original flags, not the computed dirty flags.
            scopeUpdateScopeEndRestartGroup.block = new ComposeFunction(actionCallback, httpAction, composableLambda, changed, 0);
        }
    }

    public static final void renderLazyItemDefault(Function0 actionCallback, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(-1784564595);
        int dirty = (composer.changed(actionCallback) ? 4 : 2) | changed;
        if ((dirty & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Owner owner = (Owner) composer.consume(CompositionLocals.OWNER);
            // This always passes the callback's change bits with 384 added.
            renderLazyItem(actionCallback, new HttpAction(3, owner), composableLambda, composer, (dirty & 14) | 384);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new LambdaAdapter(actionCallback, composableLambda, changed, 0);
        }
    }
}

/*
 * Adds accessibility page actions for a pager to a semantics builder. The enabled flag chooses the
 * pair of actions: page up and page down when true, page left and page right when false. Each
 * action wraps a ScrollAction whose tag sets the direction, and all actions share the same
 * controller and coroutine scope.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import reflect.PropertyRef;

import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.SemanticsBuilder;
import semantics.SemanticsProperties;

public final class ScrollSemantics implements Function1 {
    public final boolean enabled;
    public final PagerState controller;
    public final CoroutineScope scope;

    public ScrollSemantics(boolean enabled, PagerState controller, CoroutineScope scope) {
        this.enabled = enabled;
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsBuilder builder = (SemanticsBuilder) o;
        boolean enabled = this.enabled;
        PagerState state = this.controller;
        CoroutineScope scope = this.scope;

        // Tags 0 and 1 pair with the up and down keys, and tags 2 and 3 with left and right.
        if (enabled) {
            ScrollAction backward = new ScrollAction(state, scope, 0);
            PropertyRef[] properties = SemanticsProperties.properties;
            // The label is null, so only the action callback is supplied.
            builder.set(ActionKeys.pageUp, new LabeledAction(null, backward));

            ScrollAction forward = new ScrollAction(state, scope, 1);
            builder.set(ActionKeys.pageDown, new LabeledAction(null, forward));
        } else {
            ScrollAction backward = new ScrollAction(state, scope, 2);
            PropertyRef[] properties = SemanticsProperties.properties;
            builder.set(ActionKeys.pageLeft, new LabeledAction(null, backward));

            ScrollAction forward = new ScrollAction(state, scope, 3);
            builder.set(ActionKeys.pageRight, new LabeledAction(null, forward));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine bodies that start child jobs in a launch scope. Calling invoke makes a fresh copy
 * through create, carrying the captured values and a scope, then runs invokeSuspend on that copy
 * at once. Variant 0, built by ScopedNode.bringIntoView, launches a NodeUpdateJob and a
 * DispatchJob for the same node and returns the second launch's result. Variants 1 and 2 each
 * launch one SyncJob and return Unit.
 */
package flowstate;

import app.coroutine.tasks.ApiClient;
import app.images.ScopeFunction;
import app.lazylist.MultiActionFunction;
import app.membership.Coroutines;
import app.membership.LaunchScope;

import async.Resumable;

import common.DataStore;

import coroutine.SuspendBlock;

import dispatch.DispatchJob;

import functions.Action;

import lang.ResultChecks;
import lang.UnitValue;

import nodes.Coordinator;

import state.StateHolder;

import sync.SyncJob;

// One suspend block for three jobs; variant tells which one this instance runs.
public final class CollectorJob extends SuspendBlock implements Action {
    public final int variant;
    public Object scope;
    /**
     * The meaning of these fields depends on variant. Variant 0 holds node, coordinator, bounds
     * provider and scope function; variant 1 holds a state holder, ApiClient, DataStore and a
     * second state holder; variant 2 holds a state holder, DataStore, ApiClient and a String.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CollectorJob(LaunchScope launchScope, StateHolder stateHolder, Object object, Object object2, Object object3, Resumable completion, int variant) {
        // Arity 2 covers the launch scope and the completion.
        super(2, completion);
        this.variant = variant;
        this.scope = launchScope;
        this.first = stateHolder;
        this.second = object;
        this.third = object2;
        this.fourth = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LaunchScope launchScope = (LaunchScope) object;
        Resumable completion = (Resumable) object2;
        switch (this.variant) {
            case 0:
                // Only variant 0 passes invokeSuspend's result back; the others drop it and return
                // Unit.
                return ((CollectorJob) create(completion, launchScope)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                {
                    CollectorJob job = (CollectorJob) create(completion, launchScope);
                    UnitValue unit = UnitValue.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CollectorJob job = (CollectorJob) create(completion, launchScope);
                    UnitValue unit = UnitValue.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Resumable create(Resumable completion, Object scope) {
        switch (this.variant) {
            case 0:
                {
                    CollectorJob job = new CollectorJob((ScopedNode) first, (Coordinator) second, (MultiActionFunction) third, (ScopeFunction) fourth, completion);
                    // Variant 0 takes the scope passed in, since its constructor leaves scope
                    // null.
                    job.scope = scope;
                    return job;
                }
            case 1:
                // Variants 1 and 2 reuse this instance's scope and ignore the scope argument.
                return new CollectorJob((LaunchScope) this.scope, (StateHolder) first, (ApiClient) second, (DataStore) third, (StateHolder) fourth, completion, 1);
            default:
                return new CollectorJob((LaunchScope) this.scope, (StateHolder) first, (DataStore) second, (ApiClient) third, (String) fourth, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.variant) {
            case 0:
                {
                    // Rethrows if the value it was resumed with holds a failure.
                    ResultChecks.throwOnFailure(object);
                    LaunchScope launchScope = (LaunchScope) this.scope;
                    ScopedNode node;
                    // The first launch's result is discarded, and both children share the node.
                    Coroutines.launch(launchScope, null, new NodeUpdateJob(node = (ScopedNode) this.first, (Coordinator) second, (MultiActionFunction) third, null, 0), 3);
                    return Coroutines.launch(launchScope, null, new DispatchJob(node, (ScopeFunction) fourth, null, 2), 3);
                }
            case 1:
                {
                    ResultChecks.throwOnFailure(object);
                    Coroutines.launch((LaunchScope) this.scope, null, new SyncJob((StateHolder) this.first, (ApiClient) second, (DataStore) third, (StateHolder) fourth, null, 1), 3);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ResultChecks.throwOnFailure(object);
                    // Unlike variant 1, this SyncJob gets the DataStore before the ApiClient, plus
                    // a String.
                    Coroutines.launch((LaunchScope) this.scope, null, new SyncJob((StateHolder) this.first, (DataStore) second, (ApiClient) third, (String) fourth, null), 3);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Used by ScopedNode; scope stays null until create assigns it.
     */
    public CollectorJob(ScopedNode scopedNode, Coordinator coordinator, MultiActionFunction boundsProvider, ScopeFunction scopeFunction, Resumable completion) {
        super(2, completion);
        this.variant = 0;
        this.first = scopedNode;
        this.second = coordinator;
        this.third = boundsProvider;
        this.fourth = scopeFunction;
    }
}

package app.lazylist;

import app.membership.Job;
import transitions.DispatcherKind;

/**
 * Immutable pairing of a dispatcher kind with a job.
 */
public final class ValueHolderPair {
    public final DispatcherKind state;
    public final Job scope;

    public ValueHolderPair(DispatcherKind dispatcherKind, Job job) {
        this.state = dispatcherKind;
        this.scope = job;
    }
}

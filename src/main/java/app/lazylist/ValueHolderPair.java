package app.lazylist;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

/**
 * Immutable pairing of a mutate priority with a job.
 */
public final class ValueHolderPair {
    public final MutatePriority state;
    public final Job scope;

    public ValueHolderPair(MutatePriority dispatcherKind, Job job) {
        this.state = dispatcherKind;
        this.scope = job;
    }
}

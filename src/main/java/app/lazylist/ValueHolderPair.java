package app.lazylist;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

/**
 * Immutable pairing of a mutate priority with a job.
 */
public final class ValueHolderPair {
    public final MutatePriority priority;
    public final Job job;

    public ValueHolderPair(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}

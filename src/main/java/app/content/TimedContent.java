package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import common.DataStore;
import app.coroutine.tasks.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one ContentDetailScreen call, so the call can be made later as a
 * two-argument function.
 */
public final class TimedContent implements Function2 {
    public final long delay;
    public final ApiClient state;
    public final DataStore config;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function2 content;

    // The trailing int is accepted but not stored.
    public TimedContent(long delay, ApiClient apiClient, DataStore config, Function0 clickCallback, Function0 actionCallback, Function2 action, int flags) {
        this.delay = delay;
        this.state = apiClient;
        this.config = config;
        this.onConfirm = clickCallback;
        this.onDismiss = actionCallback;
        this.content = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
        DialogComponents.ContentDetailScreen(delay, state, config, onConfirm, onDismiss, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

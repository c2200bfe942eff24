package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.coroutine.tasks.ApiClient;

public final class ItemInvoker implements Function2 {
    public final long itemId;
    public final String name;
    public final ApiClient repo;
    public final Function0 onClick;

    /**
     * The trailing mode is not stored. The screen always receives updateChangedFlags(1).
     */
    public ItemInvoker(long id, String name, ApiClient repo, Function0 onClick, int mode) {
        this.itemId = id;
        this.name = name;
        this.repo = repo;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $changed = (Composer)p1;
        ((Integer)p2).intValue();
        int val$changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogComponents.AnnouncementDetailScreen(this.itemId, this.name, this.repo, this.onClick, $changed, val$changed);
        return Unit.INSTANCE;
    }
}

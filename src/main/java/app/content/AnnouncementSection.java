package app.content;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "公告" row of the mine page, with the unread dot while active. Both constructors took the
 * same two arguments in opposite order, and that order alone picked the variant: (active,
 * callback) gives this row, (callback, active) the modifier branch in AnnouncementSectionCases.
 */
public final class AnnouncementSection implements Function3 {
    public final int variant;
    public final Function0 callback;
    public final boolean active;

    public AnnouncementSection(boolean active, Function0 callback) {
        this.variant = 0;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            default:
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) firstArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    DialogComponents.IconEntry(DescriptionKt.getDescription(Icons.Filled.INSTANCE), "公告", this.active, this.callback, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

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
 * onClick) gives this row, (onClick, active) the modifier branch in AnnouncementSectionCases.
 */
public final class AnnouncementSection implements Function3 {
    public final int variant;
    public final Function0 onClick;
    public final boolean active;

    public AnnouncementSection(boolean active, Function0 onClick) {
        this.variant = 0;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            default:
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    DialogComponents.IconEntry(DescriptionKt.getDescription(Icons.Filled.INSTANCE), "公告", this.active, this.onClick, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

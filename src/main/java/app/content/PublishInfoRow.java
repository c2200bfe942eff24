/*
 * Draws one part of an announcement page from a stored Announcement: variant 0 draws a status line
 * with its publish time, and any other value draws its HTML body. Both branches cast their
 * arguments to a list item scope, a composer and a boxed int, and draw only when
 * composer.shouldExecute agrees.
 */
package app.content;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.runtime.Composer;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import model.operations.Announcement;

public final class PublishInfoRow implements Function3 {
    public final int variant;
    public final Announcement announcement;

    public PublishInfoRow(Announcement announcement, int variant) {
        this.variant = variant;
        this.announcement = announcement;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ScalingLazyListItemScope scope = (ScalingLazyListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // getClass() on the scope throws NullPointerException if a null scope is passed.
                scope.getClass();
                // With bit 16 set and bit 1 clear in changed, nothing is drawn and composer.skipToGroupEnd()
                // runs instead.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // createdAt is formatted by DialogComponents.formatEpochSeconds; the result
                    // follows the label 发布时间 and a space, and is shown in the muted tone.
                    DialogComponents.StatusLine(DescriptionKt.getDescription(Icons.Filled.INSTANCE), "发布时间 " + DialogComponents.formatEpochSeconds(this.announcement.createdAt), DialogComponents.getMutedTone(), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ScalingLazyListItemScope scope2 = (ScalingLazyListItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                // Uses the same test as variant 0, so the body is left out for the same changed
                // values.
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    DialogComponents.HtmlText(this.announcement.bodyHtml, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

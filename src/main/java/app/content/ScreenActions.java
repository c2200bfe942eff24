/*
 * Dispatches by variant to one of four small composable bodies. Variants 0, 1 and 2 show a fixed
 * status message through DialogComponents.showMessage, and any other value draws the item scope's
 * painter as an image over a clipped background. Each branch first asks the composer, from the
 * changed bits, whether it must run, and otherwise skips to the end of its group.
 */
package app.content;

import app.compose.core.ComposeContent3;
import app.compose.runtime.Composer;
import app.draw.ModifierBuilders;
import app.graphics.ColorPainter;
import app.graphics.Layouts;
import app.graphics.PainterFactory;
import app.kotlin.Unit;
import app.lazylist2.ComposeScope;
import app.ui.modifier.Colors;
import app.ui.modifier.Modifier;
import app.ui.scope.Dimens;
import app.ui.scope.ItemScope;

public final class ScreenActions implements ComposeContent3 {
    /**
     * Fixed at construction; values other than 0, 1 and 2 take the image branch, which expects an
     * ItemScope rather than a ComposeScope as the first argument.
     */
    public final int variant;

    public ScreenActions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                ComposeScope composeScope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // getClass here only forces a NullPointerException for a null scope; the scope is
                // not otherwise used.
                composeScope.getClass();
                // With changed = 16, changed & 17 is 16, so the second argument is false; with 0
                // or 17 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.showMessage("加载中", 0L, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branches 1 and 2 differ from branch 0 only in their text: loading more, and no more
            // notices.
            case 1:
                ComposeScope composeScope2 = (ComposeScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                composeScope2.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    DialogComponents.showMessage("正在加载更多", 0L, composer2, 6, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                composeScope3.getClass();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    DialogComponents.showMessage("没有更多公告了", 0L, composer3, 6, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope itemScope = (ItemScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                // When neither bit 1 nor bit 2 is set, the scope's change state is filled in here:
                // 4 if changedRef reports the ItemScope as changed, otherwise 2. So an incoming 0
                // becomes 4 or 2.
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changedRef(itemScope) ? 4 : 2;
                }
                // Mask 19 also tests bit 1, so after the step above changed4 = 18 gives false,
                // while 19 or 20 give true (20 & 19 is 16).
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 19) != 18)) {
                    // The background is applied first, then alpha 1.0, then the clip with
                    // Dimens.vertical, and ModifierBuilders.colored below pairs the result with
                    // the painter.
                    Modifier modifier = ColorPainter.clip(ColorPainter.withAlpha(PainterFactory.background(Colors.surface, 0.0f, Dimens.horizontal, 1), 1.0f), Dimens.vertical);
                    Layouts.image(ModifierBuilders.colored(itemScope.painter, modifier), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

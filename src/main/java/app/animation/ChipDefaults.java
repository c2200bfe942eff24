/*
 * Supplies default padding, sizes and color sets for chips. The static block sets the content
 * padding to 14 horizontal and 6 vertical, the minimum height to 52 and the icon spacing to 6, and
 * validates two sets of icon paddings. defaultChipColors and transparentChipColors both delegate
 * to buildChipColors, which returns a BorderStyle of four enabled and four disabled colors. Each
 * method opens composer groups on entry and closes them before returning.
 */
package app.animation;

import androidx.wear.compose.material.MaterialTheme;

import checks.LayoutErrors;

import compose.Composer;

import graphics.Colors;
import graphics.Mappers;

import layout.FixedPadding;

public abstract class ChipDefaults {

    public static final FixedPadding contentPadding;
    public static final float iconSpacing;

    public static final float minHeight;

    static {
        final float horizontal = 14;
        final float vertical = 6;
        contentPadding = new FixedPadding(horizontal, vertical, horizontal, vertical);
        final float horizontalIconPadding = 12;
        final int zero = 0;
        final float noPadding = 0;
        // Both checks require every padding value to be non-negative.
        if (((horizontalIconPadding >= 0.0F ? 1 : 0) & ((horizontalIconPadding >= 0.0F ? 1 : 0) & (noPadding >= 0.0F ? 1 : 0)) & (noPadding >= 0.0F ? 1 : 0)) == 0) {
            LayoutErrors.throwIllegalArgument("Padding must be non-negative");
        }
        minHeight = 52;
        final float verticalIconPadding = 8;
        // With 12, 0 and 8 as written, neither check throws.
        if (((noPadding >= 0.0F ? 1 : 0) & ((noPadding >= 0.0F ? 1 : 0) & (verticalIconPadding >= 0.0F ? 1 : 0)) & (verticalIconPadding >= 0.0F ? 1 : zero)) == 0) {
            LayoutErrors.throwIllegalArgument("Padding must be non-negative");
        }
        // Reuses the vertical content padding, so the icon spacing is 6.
        iconSpacing = vertical;
    }

    // Bits 0x20, 0x40 and 0x80 of defaults derive the disabled colors from the enabled ones.
    public static BorderStyle buildChipColors(final long backgroundColor, final long contentColor, final long secondaryContentColor, final long iconColor, final long disabledContentColor, final long disabledSecondaryContentColor, final long disabledIconColor, final Composer composer, final int changed, final int defaults) {
        // The first group stays open until just before the return; the two nested ones close after
        // the content-color read.
        composer.startReplaceableGroup(798460911);
        composer.startReplaceableGroup(-554360596);
        composer.startReplaceableGroup(-1921297038);
        final Colors colors = (Colors) composer.consume(ContentColorLocal.LOCAL);
        Mappers.luminance(colors.value);
        composer.end(false);
        composer.end(false);
        // The disabled background has no defaults bit: it is always backgroundColor passed through
        // copyWithAlpha at 0.38.
        final long disabledBackgroundColor = Colors.copyWithAlpha(backgroundColor, 0.38f);
        long resolvedDisabledContentColor;
        // With bit 0x20 clear, the caller's disabledContentColor is used as given; bits 0x40 and
        // 0x80 below follow the same pattern for the secondary and icon colors.
        if ((defaults & 0x20) != 0x0) {
            // Each branch opens and closes its own pair of groups, so the group count stays
            // balanced whether or not the bit is set.
            composer.startReplaceableGroup(-554360596);
            composer.startReplaceableGroup(-1921297038);
            final Colors contentColors = (Colors) composer.consume(ContentColorLocal.LOCAL);
            Mappers.luminance(contentColors.value);
            composer.end(false);
            composer.end(false);
            resolvedDisabledContentColor = Colors.copyWithAlpha(contentColor, 0.38f);
        }
        else {
            resolvedDisabledContentColor = disabledContentColor;
        }
        long resolvedDisabledSecondaryContentColor;
        if ((defaults & 0x40) != 0x0) {
            composer.startReplaceableGroup(-554360596);
            composer.startReplaceableGroup(-1921297038);
            final Colors secondaryColors = (Colors) composer.consume(ContentColorLocal.LOCAL);
            Mappers.luminance(secondaryColors.value);
            composer.end(false);
            composer.end(false);
            resolvedDisabledSecondaryContentColor = Colors.copyWithAlpha(secondaryContentColor, 0.38f);
        }
        else {
            resolvedDisabledSecondaryContentColor = disabledSecondaryContentColor;
        }
        long resolvedDisabledIconColor;
        if ((defaults & 0x80) != 0x0) {
            composer.startReplaceableGroup(-554360596);
            composer.startReplaceableGroup(-1921297038);
            final Colors iconColors = (Colors) composer.consume(ContentColorLocal.LOCAL);
            Mappers.luminance(iconColors.value);
            composer.end(false);
            composer.end(false);
            resolvedDisabledIconColor = Colors.copyWithAlpha(iconColor, 0.38f);
        }
        else {
            resolvedDisabledIconColor = disabledIconColor;
        }
        // The four enabled colors come first, then their disabled counterparts in the same order.
        final BorderStyle borderStyle = new BorderStyle(backgroundColor, contentColor, secondaryContentColor, iconColor, disabledBackgroundColor, resolvedDisabledContentColor, resolvedDisabledSecondaryContentColor, resolvedDisabledIconColor);
        composer.end(false);
        return borderStyle;
    }

    public static BorderStyle defaultChipColors(long backgroundColor, long contentColor, final Composer composer, final int changed, int defaults) {
        composer.startReplaceableGroup(-780313255);
        // Bit 0x1 swaps in a theme color for the background. Bit 0x2 is tested after it, so with
        // defaults 3 the derived content color is computed from that replaced background.
        if ((defaults & 0x1) != 0x0) {
            backgroundColor = MaterialTheme.a(composer).c();
        }
        if ((defaults & 0x2) != 0x0) {
            contentColor = ContentColorResolver.contentColorFor(backgroundColor, composer);
        }
        // The content, secondary and icon slots all get contentColor, and a theme color fills the
        // three disabled slots. Defaults 16 leaves bits 0x20 to 0x80 clear, so those disabled
        // colors are used as given. The mask keeps bits 0x1FFE of changed and moves bits 0xE000 up
        // to 0xE000000.
        BorderStyle borderStyle = buildChipColors(backgroundColor, contentColor, contentColor, contentColor, MaterialTheme.a(composer).a(), MaterialTheme.a(composer).a(), MaterialTheme.a(composer).a(), composer, 0x0 | (changed & 0x1FFE) | (changed << 12 & 0xE000000), 16);
        composer.end(false);
        return borderStyle;
    }

    public static BorderStyle transparentChipColors(final long backgroundColor, final long contentColor, final Composer composer) {
        composer.startReplaceableGroup(1748639819);
        // Passes zero for all three disabled colors, but defaults 240 sets bits 0x20, 0x40 and
        // 0x80, so each zero is replaced by contentColor at alpha 0.38.
        final BorderStyle borderStyle = buildChipColors(backgroundColor, contentColor, contentColor, contentColor, 0L, 0L, 0L, composer, 54, 240);
        composer.end(false);
        return borderStyle;
    }
}

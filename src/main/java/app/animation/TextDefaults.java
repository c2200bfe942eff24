/*
 * Holds a default text style, built from a base style with a platform style attached, and a static
 * composition local whose default comes from DefaultLocalFactory. withDefaultStyle returns a style
 * unchanged when it already has a font family.
 */
package app.animation;

import compose.StaticLocal;

import typography.PlatformParagraph;
import typography.PlatformStyle;
import typography.TextStyleSpec;

public abstract class TextDefaults {

    public static final TextStyleSpec defaultStyle;
    public static final StaticLocal fallbackFontFamily;

    static {
        PlatformStyle platformStyle = new PlatformStyle(new PlatformParagraph());
        // The bit mask selects which arguments are taken from the source style.
        defaultStyle = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, null, 0L, 0L, platformStyle, null, 16252927);
        fallbackFontFamily = new StaticLocal(DefaultLocalFactory.INSTANCE);
    }

    public static final TextStyleSpec withDefaultStyle(TextStyleSpec style) {
        if (style.spanStyle.fontFamily != null) {
            return style;
        }
        // A null font family yields a copy of style made with mask 16777183.
        return TextStyleSpec.copy(style, 0L, null, 0L, 0L, null, null, 16777183);
    }
}

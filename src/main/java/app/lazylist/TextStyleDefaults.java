/*
 * Builds the baseline CurvedTextStyle once at class load. It has an unspecified color, a
 * transparent background, a text size of 14 from AppResources, normal weight and no font family.
 */
package app.lazylist;

import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;
import graphics.Colors;
import resources.AppResources;

public abstract class TextStyleDefaults {
   public static final CurvedTextStyle Default;
   static {
      long color = Colors.Unspecified;
      long fontSize = AppResources.textSize(14);
      long background = Colors.Transparent;
      FontWeight weight = FontWeight.Normal;
      CurvedTextStyle style = new CurvedTextStyle(background, color, fontSize, null, weight, new FontStyle(0), new FontSynthesis(65535));
      Default = style;
   }
}

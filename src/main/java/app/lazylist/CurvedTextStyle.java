/*
 * Holds the seven text properties used for curved text and gives them value semantics. One
 * constructor copies background, color, font size and the four font fields from a TextStyle. The
 * other takes each value directly. equals compares the colors and the font size through value
 * helpers and the font objects with null-aware equality. hashCode folds the same seven fields in a
 * fixed order with factor 31, so equal styles hash alike.
 */
package app.lazylist;

import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;
import graphics.Colors;
import kotlin.jvm.internal.Intrinsics;
import text.TextStyle;
import units.TextUnit;
import units.TextUnitUtils;
import util.HashUtils;

public final class CurvedTextStyle {
   public final long background;
   public final long color;
   public final long fontSize;
   public final FontFamily fontFamily;
   public final FontWeight fontWeight;
   public final FontStyle fontStyle;
   public final FontSynthesis fontSynthesis;

   /**
    * Color comes from style.color(), while the other six values are read from spanStyle.
    */
   public CurvedTextStyle(TextStyle style) {
      this(style.spanStyle.background, style.color(), style.spanStyle.fontSize, style.spanStyle.fontFamily, style.spanStyle.fontWeight, style.spanStyle.fontStyle, style.spanStyle.fontSynthesis);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(this == other) {
         return true;
      } else {
         boolean isStyle = other instanceof CurvedTextStyle;
         boolean same = false;
         if(isStyle) {
            CurvedTextStyle style = (CurvedTextStyle)other;
            // Colors and font size are packed longs compared through Colors and TextUnitUtils
            // helpers rather than ==. The four font fields may be null, and two nulls count as
            // equal.
            if(Colors.colorsEqual(this.color, style.color) && TextUnitUtils.equalsValue(this.fontSize, style.fontSize) && Colors.colorsEqual(this.background, style.background) && Intrinsics.areEqual(this.fontFamily, style.fontFamily) && Intrinsics.areEqual(this.fontWeight, style.fontWeight) && Intrinsics.areEqual(this.fontStyle, style.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, style.fontSynthesis)) {
               same = true;
            }

            result = same;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int stability = Colors.stability;
      int colorHash = Long.hashCode(this.color);
      TextUnit[] units = TextUnitUtils.cache;
      // Fold order is color, fontSize, background, family, weight, style, synthesis. Each step
      // multiplies the running value by 31 before adding the next part, so swapping two fields
      // changes the hash.
      int hash = colorHash * 31;
      hash = HashUtils.mix(HashUtils.mix(hash, 31, this.fontSize), 31, this.background);
      FontFamily family = this.fontFamily;
      int synthesisHash = 0;
      int part;
      // A null font field adds 0, which keeps hashCode consistent with equals treating two nulls
      // as equal. A non-null weight adds its raw weight number rather than a hash.
      if(family != null) {
         part = family.hashCode();
      } else {
         part = 0;
      }

      part = (hash + part) * 31;
      FontWeight weight = this.fontWeight;
      if(weight != null) {
         part += weight.weight;
      }

      int weighted = part * 31;
      FontStyle style = this.fontStyle;
      if(style != null) {
         part = Integer.hashCode(style.value);
      } else {
         part = 0;
      }

      part = (weighted + part) * 31;
      FontSynthesis synthesis = this.fontSynthesis;
      if(synthesis != null) {
         synthesisHash = Integer.hashCode(synthesis.value);
      }

      return part + synthesisHash;
   }

   @Override
   public final String toString() {
      // Output reads CurvedTextStyle(background=..., color=..., fontSize=..., fontFamily=..., and
      // so on. The font size is rendered through TextUnitUtils.format rather than as the raw long.
      StringBuilder builder = new StringBuilder("CurvedTextStyle(background=");
      HashUtils.appendField(this.background, builder, ", color=");
      HashUtils.appendField(this.color, builder, ", fontSize=");
      builder.append((Object) TextUnitUtils.format(this.fontSize));
      builder.append(", fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=").append(this.fontStyle).append(", fontSynthesis=").append(this.fontSynthesis).append(", )");
      return builder.toString();
   }

   public CurvedTextStyle(long background, long color, long fontSize, FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis) {
      this.background = background;
      this.color = color;
      this.fontSize = fontSize;
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
   }
}

/*
 * Supplies default slot values through five shared instances, each fixed to a kind that invoke
 * switches on. Black and White both return a fresh Colors holding the unspecified color. Null
 * returns null, One returns 1.0f and Nothing returns the NoOp instance.
 */
package app.lazylist;

import kotlin.jvm.functions.Function0;
import graphics.Colors;
import kotlin.jvm.internal.Lambda;

public final class SlotProvider extends Lambda implements Function0 {
   public static final SlotProvider Nothing;
   public static final SlotProvider Black;
   public static final SlotProvider White;
   public static final SlotProvider Null;
   public static final SlotProvider One;
   public final int kind;

   static {
      // All five use arity 0, matching the no-argument Function0.invoke.
      SlotProvider nothing = new SlotProvider(0, 0);
      Nothing = nothing;
      SlotProvider black = new SlotProvider(0, 1);
      Black = black;
      SlotProvider white = new SlotProvider(0, 2);
      White = white;
      SlotProvider empty = new SlotProvider(0, 3);
      Null = empty;
      SlotProvider one = new SlotProvider(0, 4);
      One = one;
   }

   public SlotProvider(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = NoOp.INSTANCE;
         break;
      case 1:
      case 2:
         long color = Colors.Unspecified;
         result = new Colors(color);
         break;
      case 3:
         result = null;
         break;
      case 4:
         result = Float.valueOf(1.0F);
         break;
      // Kinds outside 0 to 4 also return 1.0f.
      default:
         result = 1.0F;
      }

      return result;
   }
}

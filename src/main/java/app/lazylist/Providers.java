/*
 * Creates three composition providers at class load, each seeded with a SlotProvider default.
 * firstProvider wraps Nothing. The two locals default to Black and White, both of which yield an
 * unspecified color. pendingRef starts out empty.
 */
package app.lazylist;

import compose.CompositionLocal;
import compose.ProvidedValue;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Providers {
   public static final ProvidedValue firstProvider;
   public static final CompositionLocal secondProvider;
   public static final CompositionLocal thirdProvider;
   public static final AtomicReference pendingRef;
   static {
      SlotProvider provider = SlotProvider.Nothing;
      ProvidedValue providedValue = new ProvidedValue(provider);
      firstProvider = providedValue;
      provider = SlotProvider.Black;
      CompositionLocal local = new CompositionLocal(provider);
      secondProvider = local;
      provider = SlotProvider.White;
      local = new CompositionLocal(provider);
      thirdProvider = local;
      pendingRef = new AtomicReference<>();
   }
}

/*
 * Turns each content-change notification into one Unit write on the channel, whatever the kind.
 * MotionSettingsFunction hands the same channel to its SettingFlow, so every change reaches that
 * flow as a signal to read the setting again.
 */
package app.lazylist;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import channels.RequestBodyWriter;

public final class SettingObserver extends ContentObserver {
   public final int kind;
   public final RequestBodyWriter channel;

   public SettingObserver(RequestBodyWriter channel, Handler handler, int kind) {
      super(handler);
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri){
      switch(this.kind) {
         case 0:
            this.channel.write(Unit.INSTANCE);
            break;
         default:
            this.channel.write(Unit.INSTANCE);
      }
   }
}

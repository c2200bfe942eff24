/*
 * Lazily creates a state flow that tracks the global reduce_motion setting. apply works as an
 * update function for a subscriber holder. When the current subscriber is null, it builds a
 * SettingFlow over the resolver, uri, observer and channel, then wraps it with a new scope and
 * retry policy. The state is seeded with the setting's current value. A non-null subscriber is
 * returned unchanged.
 */
package app.lazylist;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;

import app.images.TypedDelegate;
import app.membership.Coroutines;
import app.membership.Dispatchers;
import app.membership.ScopeHandle;
import channels.RequestBodyWriter;
import context.CoroutineContextHolder;
import flow.FlowSubscriber;
import flow.FlowUtils;
import flow.StateSource;
import handlers.Exceptions;
import handlers.RetryPolicy;
import logging.ServiceChannels;
import scheduling.Dispatcher;

import java.util.function.UnaryOperator;

public final class MotionSettingsFunction implements UnaryOperator {
   public final ContentResolver resolver;
   public final Uri uri;
   public final SettingObserver observer;
   public final RequestBodyWriter channel;

   public MotionSettingsFunction(ContentResolver resolver, Uri uri, SettingObserver observer, RequestBodyWriter channel) {
      this.resolver = resolver;
      this.uri = uri;
      this.observer = observer;
      this.channel = channel;
   }

   @Override
   public final Object apply(Object value) {
      FlowSubscriber subscriber = (FlowSubscriber)value;
      FlowSubscriber result = subscriber;
      // Because of this null check, repeated applies keep the first flow rather than building
      // another.
      if (subscriber == null) {
         SettingFlow settingFlow = new SettingFlow(this.resolver, this.uri, this.observer, this.channel, null, 0);
         TypedDelegate delegate = new TypedDelegate(settingFlow);
         ScopeHandle scope = Coroutines.createScope();
         Dispatcher ioDispatcher = Dispatchers.io;
         CoroutineContextHolder contextHolder = ServiceChannels.createContextHolder(scope, Exceptions.handler);
         StateSource stateSource = new StateSource(Long.MAX_VALUE);
         boolean reduceMotion;
         // The setting counts as on only when it is stored as 1. A missing value falls back to 0
         // and reads as off.
         if (Settings.Global.getInt(this.resolver, "reduce_motion", 0) == 1) {
            reduceMotion = true;
         } else {
            reduceMotion = false;
         }

         result = FlowUtils.createStateFlow(delegate, new RetryPolicy(contextHolder), stateSource, reduceMotion);
      }

      return result;
   }
}

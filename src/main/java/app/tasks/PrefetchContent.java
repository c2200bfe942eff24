/*
 * Composes a lazily measured layout: it remembers an item content factory and a subcompose host
 * built from it, then, when a prefetch state is supplied, resolves a prefetch scheduler and a
 * remembered prefetch effect before rendering. Cached values are read from the composer in a fixed
 * order (factory, host, scheduler, effect, measure adapter), and each one is rebuilt only when its
 * slot is empty or its inputs changed. The prefetch modifier element is chained only when a
 * prefetch state exists.
 */
package app.tasks;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brariza.czstudy.wear.R;

import core.Unit;
import functions.Action;
import functions.ComposeContent3;
import functions.Handler2;
import lambdas.StateReader;
import layout.SubcomposeHost;
import layout.SubcomposeLayouts;
import modifiers.Modifier;
import runtime.ComposeUtil;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MarkerValue;
import runtime.MutableState;
import saveable.StateHolder;
import storage.DataStore;

public final class PrefetchContent implements ComposeContent3 {
    public final PrefetchState prefetcher;
    public final Modifier modifier;
    public final MeasureBlock onPrefetch;
    public final MutableState stateHolder;

    public PrefetchContent(PrefetchState prefetcher, Modifier modifier, MeasureBlock onPrefetch, MutableState stateHolder) {
        this.prefetcher = prefetcher;
        this.modifier = modifier;
        this.onPrefetch = onPrefetch;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StateHolder saveableHolder = (StateHolder) obj;
        Composer composer = (Composer) obj2;
        Object cached = composer.readCached();
        MarkerValue empty = EmptyMarker.EMPTY;
        // The factory is made once per slot and never rebuilt; it receives the stateHolder object
        // itself wrapped in a StateReader, not a snapshot of its value.
        if (cached == empty) {
            cached = new ItemContentFactory(saveableHolder, new StateReader(this.stateHolder, 1));
            composer.writeCached(cached);
        }
        ItemContentFactory contentFactory = (ItemContentFactory) cached;
        Object cachedHost = composer.readCached();
        // Like the factory, the host wrapping it is created only when its slot is empty.
        if (cachedHost == empty) {
            cachedHost = new SubcomposeHost(new DataStore(contentFactory));
            composer.writeCached(cachedHost);
        }
        SubcomposeHost subcomposeHost = (SubcomposeHost) cachedHost;
        PrefetchState prefetchState = this.prefetcher;
        if (prefetchState != null) {
            composer.startGroup(1743490539);
            composer.startGroup(887527095);
            // A preset scheduler takes precedence; only without one is a scheduler looked up on
            // the hosting view.
            PrefetchScheduler scheduler = PrefetchSchedulers.preset;
            if (scheduler != null) {
                // The two branches use distinct group keys, keeping them apart because only the
                // else branch reads a cache slot.
                composer.startGroup(1345554384);
            } else {
                composer.startGroup(1345603457);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                boolean viewChanged = composer.changed(view);
                Object cachedScheduler = composer.readCached();
                // The scheduler is re-resolved when the hosting view changes, so one bound to a
                // previous view is not reused.
                if (viewChanged || cachedScheduler == empty) {
                    // reuse the scheduler stored on the view, creating it on first use
                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                    // A tag of another type counts as absent and is overwritten below.
                    if (!(tag instanceof PrefetchScheduler)) {
                        tag = null;
                    }
                    cachedScheduler = (PrefetchScheduler) tag;
                    if (cachedScheduler == null) {
                        PrefetchScheduler created = new ViewPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, created);
                        cachedScheduler = created;
                    }
                    composer.writeCached(cachedScheduler);
                }
                scheduler = (PrefetchScheduler) cachedScheduler;
            }
            composer.endGroup(false);
            composer.endGroup(false);
            Object[] keys = {prefetchState, contentFactory, subcomposeHost, scheduler};
            // Non-short-circuit | ensures every key is compared on every pass, even after an
            // earlier one reports a change.
            boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeHost) | composer.changedInstance(scheduler);
            Object cachedEffect = composer.readCached();
            if (keysChanged || cachedEffect == empty) {
                cachedEffect = new PrefetchEffect(prefetchState, contentFactory, subcomposeHost, scheduler);
                composer.writeCached(cachedEffect);
            }
            // The same four objects are passed as keys, matching those that decide whether the
            // effect instance is rebuilt.
            ComposeUtil.runEffect(keys, (Handler2) cachedEffect, composer);
            composer.endGroup(false);
        } else {
            // Without prefetching, an empty group still occupies this position so the composition
            // structure matches the other branch.
            composer.startGroup(1744076749);
            composer.endGroup(false);
        }
        int i = PrefetchDefaults.mode;
        Modifier modifier = this.modifier;
        if (prefetchState != null) {
            Modifier chained = modifier.then(new PrefetchElement(prefetchState));
            // If then returns null, the caller's modifier is kept unchanged.
            if (chained != null) {
                modifier = chained;
            }
        }
        // The measure adapter is rebuilt whenever the factory or onPrefetch block changes, so
        // rendering always pairs the current two.
        boolean inputsChanged = composer.changed(contentFactory) | composer.changed(this.onPrefetch);
        Object cachedMeasure = composer.readCached();
        if (inputsChanged || cachedMeasure == empty) {
            cachedMeasure = new MeasureAdapter(1, contentFactory, this.onPrefetch);
            composer.writeCached(cachedMeasure);
        }
        SubcomposeLayouts.render(subcomposeHost, modifier, (Action) cachedMeasure, composer, 8);
        return Unit.INSTANCE;
    }
}

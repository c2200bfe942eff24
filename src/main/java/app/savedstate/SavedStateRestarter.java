/*
 * Creates a StateRegistry and a provider map for a lifecycle host and registry owner, and attaches
 * to the host's lifecycle once. attachToLifecycle acts only while the lifecycle is still
 * INITIALIZED and nothing is attached; it then prepares the registry owner, registers a
 * LifecycleDispatcher built with this instance, and sets attached.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import host.LifecycleHost;

import java.util.LinkedHashMap;

import logging.Logger;

import app.wear.navigator.LifecycleDispatcher;

import registry.RegistryOwner;

import state.StateRegistry;

public final class SavedStateRestarter {

    public final LifecycleHost lifecycleOwner;
    public final RegistryOwner registryOwner;

    public final StateRegistry registry;
    public final LinkedHashMap providers;

    public Bundle savedStateBundle;
    public boolean attached, restored, enabled = true;

    public SavedStateRestarter(LifecycleHost lifecycleOwner, RegistryOwner registryOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.registryOwner = registryOwner;

        registry = new StateRegistry();
        providers = new LinkedHashMap();
    }


    public final void attachToLifecycle() {
        // The state check runs first, so a late call only logs a warning even if attaching never
        // happened.
        if (this.lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            Logger.warn("Restarter must be created only during owner's initialization stage");

        } else if (!this.attached) {
            this.registryOwner.prepare();
            this.lifecycleOwner.getLifecycle().addObserver(new LifecycleDispatcher(2, this));
            // Set last, so a second call made while still INITIALIZED logs a warning instead of
            // adding another observer.
            this.attached = true;
        } else {
            Logger.warn("SavedStateRegistry was already attached.");

        }
    }
}

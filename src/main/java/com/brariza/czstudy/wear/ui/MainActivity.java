/*
 * Shows the app's Compose UI under a splash screen. The splash screen is installed before
 * super.onCreate. Then the content lambda, built around the application object, is set on a
 * ComposeView in the window's content frame. An existing ComposeView is reused; otherwise a new
 * one is created and the decor view is given this activity as its lifecycle, ViewModel store and
 * saved-state owner.
 */
package com.brariza.czstudy.wear.ui;

import androidx.activity.ComponentActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.functions.Function2;

import app.tasks.ContentBlock;

import com.brariza.czstudy.wear.R;
import com.brariza.czstudy.wear.app.CzStudyWearApp;


public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(bundle);
        // Casting getApplication fails unless the manifest names CzStudyWearApp as the application
        // class.
        ContentBlock contentBlock = new ContentBlock(1, (CzStudyWearApp) getApplication());
        Function2 content = new ComposableLambdaImpl(-1666471301, true, contentBlock);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup viewGroup = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only a ComposeView already sitting first in the content frame, as after an earlier call,
        // is reused.
        View currentRoot = viewGroup.getChildAt(0);
        ComposeView composeView;
        if (currentRoot instanceof ComposeView)
            composeView = (ComposeView) currentRoot;
        else {
            composeView = null;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View rootView = this.getWindow().getDecorView();
            // Each owner tag is set only if none is found, and before setContentView, so Compose
            // can find the owners when the view attaches.
            if (ViewTreeLifecycleOwner.get(rootView) == null)
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            if (ViewTreeViewModelStoreOwner.get(rootView) == null)
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null)
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            setContentView(newComposeView, layoutParams);
        }
    }
}

package com.brariza.czstudy.wear.ui;

import activity.BaseActivity;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import app.tasks.ContentBlock;

import com.brariza.czstudy.wear.R;
import com.brariza.czstudy.wear.app.CzStudyWearApp;

import compat.LegacySplash;

import composition.ContentLambda;

import defaults.LayoutDefaults;

import ownerlookup.SavedStateOwners;

import platform.ComposeHostView;

import splash.ModernSplash;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new ModernSplash(this) : new LegacySplash(26, this)).install();
        super.onCreate(bundle);
        Application application = getApplication();
        ContentBlock contentBlock = new ContentBlock(1, (CzStudyWearApp) application);
        ContentLambda beginning = new ContentLambda(-1666471301, true, contentBlock);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.PARAMS;
        ViewGroup viewGroup = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        View currentRoot = viewGroup.getChildAt(0);
        ComposeHostView composeView;
        // If the first content child is already a compose host, it is reused and only its content
        // is replaced.
        if (currentRoot instanceof ComposeHostView)
            composeView = (ComposeHostView) currentRoot;
        else {
            composeView = null;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(beginning);
        } else {
            ComposeHostView newComposeView = new ComposeHostView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(beginning);
            // Each owner tag is set only when the lookup before it returns null, so existing
            // owners are kept. The tags go on the decor view before setContentView attaches the
            // new host.
            View rootView = this.getWindow().getDecorView();
            if (m0_2.e(rootView) == null)
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            if (m0_2.f(rootView) == null)
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            if (SavedStateOwners.find(rootView) == null)
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            // Reached only when no compose host exists yet.
            setContentView(newComposeView, layoutParams);
        }
    }
}

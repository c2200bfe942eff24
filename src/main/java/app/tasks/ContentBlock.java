/*
 * Supplies the activity's composable content as the two-argument function the Compose runtime
 * calls with a Composer and a change mask. It either composes MainApp over the application's API
 * client and data store or skips the whole group.
 */
package app.tasks;

import androidx.compose.runtime.Composer;

import app.content.DialogComponents;

import com.brariza.czstudy.wear.app.CzStudyWearApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root composable: the app (DialogComponents.MainApp) over the application's API
 * client and data store. Kind 1 is the only one the app builds.
 */
public final class ContentBlock implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final CzStudyWearApp app;

    public ContentBlock(int kind, CzStudyWearApp app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in the low two bits of changed lets the composer skip; any other value
        // forces MainApp to be composed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DialogComponents.MainApp(app.apiClient, app.dataStore, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

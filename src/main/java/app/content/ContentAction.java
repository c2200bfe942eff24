/*
 * Stores the arguments of one of two composable calls and replays that call each time it is
 * invoked with a composer, so the call can be passed around as an Action. The constructor chosen
 * fixes kind. The String-based constructor sets 0 and routes invoke to
 * DialogComponents.errorDialog. The Modifier-based constructor sets 1 and routes invoke to
 * ImageLoaderComponents.render. The four arg fields are typed Object, so which types they hold
 * depends on kind alone.
 */
package app.content;

import f9.Unit;
import j2.ImageLoaderCallbacks;
import m1.Alignment;
import m1.Modifier;
import o5.ImageLoaderComponents;
import o5.ImageLoaderState;
import s9.Action;
import s9.Handler2;
import w0.ComposeUtil;
import w0.Composer;

public final class ContentAction implements Action {
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 the way it
     * treats 1.
     */
    public final int kind;
    public final String title;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;

    public ContentAction(String title, String arg1, String arg2, Action arg3, Handler2 arg4, int flags) {
        this.kind = 0;
        this.title = title;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String arg1 = (String) this.arg1;
                String arg2 = (String) this.arg2;
                Action arg3 = (Action) this.arg3;
                Handler2 arg4 = (Handler2) this.arg4;
                // changedArg must be a non-null Integer, or the cast and getClass below throw. Its
                // value is not otherwise used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before the flags go through ComposeUtil.updateChangedFlags.
                // For example, flags 6 arrive there as 7.
                int updated = ComposeUtil.updateChangedFlags(flags | 1);
                DialogComponents.errorDialog(this.title, arg1, arg2, arg3, arg4, composer, updated);
                break;
            default:
                Modifier modifier = (Modifier) this.arg1;
                ImageLoaderState loaderState = (ImageLoaderState) this.arg2;
                Alignment alignment = (Alignment) this.arg3;
                ImageLoaderCallbacks callbacks = (ImageLoaderCallbacks) this.arg4;
                Composer composer0 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updated0 = ComposeUtil.updateChangedFlags(flags | 1);
                // Here title goes third, between the loader state and the alignment, while
                // errorDialog takes it first.
                ImageLoaderComponents.render(modifier, loaderState, this.title, alignment, callbacks, composer0, updated0);
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentAction(Modifier arg1, ImageLoaderState arg2, String title, Alignment arg3, ImageLoaderCallbacks arg4, int flags) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.title = title;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }
}

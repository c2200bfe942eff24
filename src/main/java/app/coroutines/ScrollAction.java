/*
 * Runs one page-scroll request and reports whether it was accepted. Tags 0 and 2 scroll backward
 * and tags 1 and 3 scroll forward, with the default branch serving tag 3. Each case first checks
 * that the controller can still move in that direction; if it can, it launches a ScrollJob in the
 * stored coroutine scope and returns true, otherwise it returns false without launching anything.
 */
package app.coroutines;

import app.membership.Coroutines;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollAction implements Function0 {
    public final int tag;
    public final PagerState controller;
    public final CoroutineScope scope;

    public ScrollAction(PagerState controller, CoroutineScope scope, int tag) {
        this.tag = tag;
        this.controller = controller;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0: {
                PagerState state = this.controller;
        boolean handled;
        if (state.canScrollBackward()) {
            ScrollJob job = new ScrollJob(state, null, 0);
            // A true result means the job was handed to launch, not that the scroll has finished.
            Coroutines.launch(scope, null, job, 3);
            handled = true;
        } else {
            handled = false;
        }
                return handled;
            }
            case 1: {
                PagerState state = this.controller;
        boolean handled;
        if (state.canScrollForward()) {
            ScrollJob job = new ScrollJob(state, null, 1);
            Coroutines.launch(scope, null, job, 3);
            handled = true;
        } else {
            handled = false;
        }
                return handled;
            }
            case 2: {
                PagerState state = this.controller;
        boolean handled;
        if (state.canScrollBackward()) {
            ScrollJob job = new ScrollJob(state, null, 0);
            Coroutines.launch(scope, null, job, 3);
            handled = true;
        } else {
            handled = false;
        }
                return handled;
            }
            default: {
                PagerState state = this.controller;
        boolean handled;
        if (state.canScrollForward()) {
            ScrollJob job = new ScrollJob(state, null, 1);
            Coroutines.launch(scope, null, job, 3);
            handled = true;
        } else {
            handled = false;
        }
                return handled;
            }
        }
    }
}

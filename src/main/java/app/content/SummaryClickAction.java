/*
 * Turns a click on a content summary into a no-argument function that passes the stored summary to
 * handler and returns Unit.
 */
package app.content;

import content.ContentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All three variants run the same call, handler.invoke(summary), so variant has no effect on what invoke()
 * does.
 */
public final class SummaryClickAction implements Function0 {
    public final int variant;
    public final Function1 handler;
    public final ContentSummary summary;

    public SummaryClickAction(Function1 handler, ContentSummary summary, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.handler.invoke(this.summary);
                return Unit.INSTANCE;
            case 1:
                this.handler.invoke(this.summary);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(this.summary);
                return Unit.INSTANCE;
        }
    }
}

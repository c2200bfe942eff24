package app.content;

import content.ContentSummary;

/**
 * All three variants run the same call, handler.h(summary), so variant has no effect on what a()
 * does.
 */
public final class DeferredInvoker implements s9.a_2 {
    public final int variant;
    public final s9.l_2 handler;
    public final ContentSummary summary;

    public DeferredInvoker(s9.l_2 handler, ContentSummary summary, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.summary = summary;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.handler.h(this.summary);
                return f9.w_2.a;
            case 1:
                this.handler.h(this.summary);
                return f9.w_2.a;
            default:
                this.handler.h(this.summary);
                return f9.w_2.a;
        }
    }
}

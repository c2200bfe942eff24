/*
 * Passes the text of a stored ActionSource to DialogComponents.MessageText with messageColor,
 * behind the same composer.O flag test that ActionHandler uses, and runs composer.R instead when
 * that test fails.
 */
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SourceActionHandler implements Function3 {
    public final int selector;
    public final ActionSource source;

    public SourceActionHandler(ActionSource actionSource, int selector) {
        this.selector = selector;
        this.source = actionSource;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        ActionSource actionSource;
        int selector = this.selector;
        // The cast happens once before the switch, so a wrong composer type fails for every
        // selector alike.
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changed = ((Integer) flags).intValue();
        switch (selector) {
            case 0:
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    actionSource = this.source;
                    DialogComponents.MessageText(actionSource.text, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            // This is identical to case 0, so the selector never changes the output; the text is
            // read from source on each call, not at construction.
            default:
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    actionSource = this.source;
                    DialogComponents.MessageText(actionSource.text, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Repeats CardKeyCard with the stored arguments. flags is ORed with 1 before
 * updateChangedFlags, so bit 0 is always set in the value passed to it.
 */
public final class ButtonContent implements Function2 {
    public final String label;
    public final String description;
    public final ImageVector icon;
    public final long delayMillis;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public final int flags;

    public ButtonContent(String str, String str2, ImageVector imageVector, long j, Function0 actionCallback, Function0 actionCallback2, int flags) {
        this.label = str;
        this.description = str2;
        this.icon = imageVector;
        this.delayMillis = j;
        this.onClick = actionCallback;
        this.onLongClick = actionCallback2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        String str2;
        ImageVector imageVector;
        long j;
        Function0 actionCallback;
        Function0 actionCallback2;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is used only as a null check, while the stored flags drive the
        // call.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        str = this.label;
        str2 = this.description;
        imageVector = this.icon;
        j = this.delayMillis;
        actionCallback = this.onClick;
        actionCallback2 = this.onLongClick;
        DialogComponents.CardKeyCard(str, str2, imageVector, j, actionCallback, actionCallback2, composer, a);
        return Unit.INSTANCE;
    }
}

/*
 * Resumes loadPurchaseScreen: it stores the result, sets the top bit of resumeFlags, and re-enters
 * with null arguments, 0 and itself.
 */
package app.content;

public final class PurchaseScreenContinuation extends l9.c_2 {

    public int stateIndex;

    public Object pendingResult;

    public int resumeFlags;

    public w0.v0_2 state;

    public PurchaseScreenContinuation(j9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object param) {
        this.pendingResult = param;
        this.resumeFlags |= 0x80000000;
        return DialogComponents.loadPurchaseScreen(null, null, 0, this);
    }
}

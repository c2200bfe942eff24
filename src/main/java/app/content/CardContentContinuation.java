package app.content;

public final class CardContentContinuation extends l9.c_2 {

    public int keyIndex;

    public int stepIndex;

    public c6.n_2 contentState;

    public String pageKey;

    public Object pendingResult;

    public int resumeFlags;

    public w0.v0_2 state;

    public int flags;

    public CardContentContinuation(j9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object param) {
        this.pendingResult = param;
        // Stores the resumed value and sets the top bit of resumeFlags before re-entering
        // loadProducts with null arguments, 0 and this object.
        this.resumeFlags |= 0x80000000;
        return DialogComponents.loadProducts(null, null, null, null, 0, this);
    }
}

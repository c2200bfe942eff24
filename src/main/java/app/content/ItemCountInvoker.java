package app.content;

/**
 * The last constructor argument becomes mode. Its low bit is always forced on before it is passed
 * to showItemCount.
 */
public final class ItemCountInvoker implements s9.p_2 {
    public final z1.f_2 repo;
    public final String name;
    public final long itemId;
    public final int mode;

    /**
     * The constructor takes no fourth argument, and p5 follows p3 directly.
     */
    public ItemCountInvoker(z1.f_2 p1, String p2, long p3, int p5) {
        super();
        this.repo = p1;
        this.name = p2;
        this.itemId = p3;
        this.mode = p5;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        w0.e0_2 $changed = (w0.e0_2)p1;
        ((Integer)p2).intValue();
        int val$changed = w0.p_2.C(this.mode | 1);
        DialogComponents.showItemCount(this.repo, this.name, this.itemId, $changed, val$changed);
        return f9.w_2.a;
    }
}

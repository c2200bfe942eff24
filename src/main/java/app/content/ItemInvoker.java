package app.content;

import app.coroutine.tasks.ApiClient;

public final class ItemInvoker implements s9.p_2 {
    public final long itemId;
    public final String name;
    public final ApiClient repo;
    public final s9.a_2 onClick;

    /**
     * The trailing mode is not stored. The item dialog always receives C(1).
     */
    public ItemInvoker(long id, String name, ApiClient repo, s9.a_2 onClick, int mode) {
        this.itemId = id;
        this.name = name;
        this.repo = repo;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        w0.e0_2 $changed = (w0.e0_2)p1;
        ((Integer)p2).intValue();
        int val$changed = w0.p_2.C(1);
        DialogComponents.showItemDialog(this.itemId, this.name, this.repo, this.onClick, $changed, val$changed);
        return f9.w_2.a;
    }
}

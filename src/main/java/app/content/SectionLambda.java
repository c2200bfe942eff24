/*
 * Holds a section header's title, subtitle and two int values. When invoked with a composer, it
 * draws DialogComponents.SectionHeader from them; the changed argument is unboxed but ignored.
 */
package app.content;

public final class SectionLambda implements s9.p_2 {
    public final String title;
    public final String subtitle;
    public final int modifier;
    public final int flags;

    public SectionLambda(int modifier, int flags, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        w0.e0_2 composer = (w0.e0_2) composerObject;
        ((Integer) changedObject).intValue();
        // modifier | 1 sets the lowest bit before w0.p_2.C, so 4 becomes 5 and 5 stays 5. flags is
        // passed on unchanged.
        int updatedFlags = w0.p_2.C(this.modifier | 1);
        app.content.DialogComponents.SectionHeader(this.title, this.subtitle, composer, updatedFlags, this.flags);
        return f9.w_2.a;
    }
}

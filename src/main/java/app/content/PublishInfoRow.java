package app.content;

import model.operations.Announcement;

/**
 * Variant 0 shows the publish time line, and any other variant renders the HTML body. Both read
 * announcement, so it must be non-null.
 */
public final class PublishInfoRow implements s9.q_2 {
    public final int variant;
    public final Announcement announcement;

    public PublishInfoRow(Announcement announcement, int variant) {
        this.variant = variant;
        this.announcement = announcement;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                f5.u_2 scope = (f5.u_2) scopeArg;
                w0.e0_2 composer = (w0.e0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                // With bit 16 set and bit 1 clear in changed, nothing is drawn and composer.R()
                // runs instead.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.StatusLine(v9.a_2.q(), "发布时间 " + DialogComponents.formatTime(this.announcement.createdAt), DialogComponents.mutedTone, composer, 384);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            default:
                f5.u_2 scope2 = (f5.u_2) scopeArg;
                w0.e0_2 composer2 = (w0.e0_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                if (composer2.O(changed2 & 1, (changed2 & 17) != 16)) {
                    DialogComponents.HtmlText(this.announcement.bodyHtml, composer2, 0);
                } else {
                    composer2.R();
                }
                return f9.w_2.a;
        }
    }
}

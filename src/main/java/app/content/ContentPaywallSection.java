/*
 * Draws one of five parts of a content detail page from one ContentDetail, chosen by variant: 0
 * the HTML body, 1 the title, 2 a status line about reading access, 3 an unlock row with the
 * points balance and price, and any other value a row for a points shortfall. Every branch draws
 * only when composer.O returns true, and otherwise calls composer.R(). Variant 3 and the default
 * branch each store one ObjectFactory(7) through the composer and pass it as the row's action.
 */
package app.content;

import app.util.ObjectFactory;
import content.ContentDetail;

public final class ContentPaywallSection implements s9.q_2 {
    public final int variant;
    public final ContentDetail detail;

    public ContentPaywallSection(ContentDetail detail, int variant) {
        this.variant = variant;
        this.detail = detail;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        String description;
        String statusLabel;
        f9.w_2 unit = f9.w_2.a;
        f5.u_2 scope;
        w0.e0_2 composer;
        switch (this.variant) {
            case 0:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.HtmlText(this.detail.bodyHtml, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed2 & 1, (changed2 & 17) != 16)) {
                    DialogComponents.TitleText(this.detail.title, null, composer, 0, 0);
                } else {
                    composer.R();
                }
                return unit;
            case 2:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed3 & 1, (changed3 & 17) != 16)) {
                    ContentDetail contentDetail = this.detail;
                    // canViewFull alone picks both the icon and the tone used below, activeTone or
                    // mutedTone.
                    boolean canViewFull = contentDetail.canViewFull;
                    String message;
                    z1.f_2 icon;
                    if (canViewFull) {
                        icon = bb.l_2.z();
                    } else {
                        icon = a.a_2.v();
                    }
                    boolean isMember = contentDetail.isMember;
                    boolean hasPurchased = contentDetail.hasPurchased;
                    // The message is checked in this order: free access, then member and buyer
                    // together, then member, then buyer, then whether buying is possible. The
                    // member and buyer messages need canViewFull, so when it is false the text
                    // depends only on canPurchase.
                    if (canViewFull && t9.j_2.a(contentDetail.accessLevel, "free")) {
                        message = "您可以免费阅读";
                    } else if (!canViewFull || !isMember || !hasPurchased) {
                        if (canViewFull && isMember) {
                            // Example: with canViewFull true, accessLevel not "free", isMember
                            // true and hasPurchased false, control reaches this line. If
                            // hasPurchased is also true, the else branch below gives the combined
                            // message instead.
                            message = "您是会员，可直接阅读";
                        } else if (canViewFull && hasPurchased) {
                            message = "您已购买，可直接阅读";
                        } else if (contentDetail.canPurchase) {
                            message = "当前需要购买后阅读";
                        } else {
                            message = "当前不可直接阅读";
                        }
                    } else {
                        message = "您是会员且已购买，可直接阅读";
                    }
                    DialogComponents.StatusLine(icon, message, canViewFull ? DialogComponents.activeTone : DialogComponents.mutedTone, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            case 3:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed4 & 1, (changed4 & 17) != 16)) {
                    z1.f_2 unlockIcon = a.a_2.v();
                    ContentDetail contentDetail2 = this.detail;
                    Integer balance = contentDetail2.pointsBalance;
                    // A null pointsBalance is shown as 0; with no balance and pricePoints 30, the
                    // text reads 余额 0 点，可使用 30 点解锁.
                    description = "余额 " + (balance != null ? balance.intValue() : 0) + " 点，可使用 " + contentDetail2.pricePoints + " 点解锁";
                    // The right-hand label is derived from purchaseStatus and accessLevel only.
                    statusLabel = DialogComponents.purchaseLabel(contentDetail2.purchaseStatus, contentDetail2.accessLevel);
                    Object remembered = composer.L();
                    // The ObjectFactory is created only when composer.L() returns w0.j_2.a, and it
                    // is then saved with composer.h0, so later passes reuse the same action
                    // object.
                    if (remembered == w0.j_2.a) {
                        remembered = new ObjectFactory(7);
                        composer.h0(remembered);
                    }
                    DialogComponents.ActionRow(unlockIcon, "解锁全文", description, statusLabel, (s9.a_2) remembered, true, null, composer, 221232, 64);
                } else {
                    composer.R();
                }
                return unit;
            default:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed5 & 1, (changed5 & 17) != 16)) {
                    z1.f_2 pointsIcon = cc.e_2.y();
                    ContentDetail contentDetail3 = this.detail;
                    Integer balance2 = contentDetail3.pointsBalance;
                    description = "当前余额 " + (balance2 != null ? balance2.intValue() : 0) + " 点，解锁需要 " + contentDetail3.pricePoints + " 点";
                    // Unlike variant 3, this label is computed from the whole detail by
                    // DialogComponents.shortfallLabel, and ActionRow receives false instead of
                    // true.
                    statusLabel = DialogComponents.shortfallLabel(contentDetail3);
                    Object remembered2 = composer.L();
                    if (remembered2 == w0.j_2.a) {
                        remembered2 = new ObjectFactory(7);
                        composer.h0(remembered2);
                    }
                    DialogComponents.ActionRow(pointsIcon, "点数不足", description, statusLabel, (s9.a_2) remembered2, false, null, composer, 24624, 96);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}

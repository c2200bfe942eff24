package app.content;

import android.os.BaseBundle;

/**
 * Kind 0 builds the settings screen; any other kind builds the purchase info screen. item holds
 * the nav controller used by the remembered callbacks.
 */
public final class InfoLambda implements s9.q_2 {
    public final int kind;
    public final s4.y_2 item;

    public InfoLambda(s4.y_2 navController, int kind) {
        this.kind = kind;
        this.item = navController;
    }

    @Override
    public final Object d(Object entryObject, Object composerObject, Object changedObject) {
        s4.j_2 entry = (s4.j_2) entryObject;
        switch (kind) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) composerObject;
                ((Integer) changedObject).intValue();
                entry.getClass();

                boolean changed = composer.h(this.item);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == w0.j_2.a) {
                    rememberedValue = new app.content.RouteBuilder(this.item, 6);
                    composer.h0(rememberedValue);
                }
                app.content.DialogComponents.SettingsScreen((s9.l_2) rememberedValue, composer, 0);
                return f9.w_2.a;
            }
            default: {
                w0.e0_2 composer = (w0.e0_2) composerObject;
                ((Integer) changedObject).intValue();
                entry.getClass();

                // Each argument is read from a fresh bundle lookup. An absent bundle or key
                // becomes "", so PurchaseInfoScreen never receives null for any of the five
                // strings.
                BaseBundle bundle = entry.b();
                String string = bundle != null ? bundle.getString("title") : null;
                if (string == null) string = "";

                BaseBundle bundle2 = entry.b();
                String string2 = bundle2 != null ? bundle2.getString("summary") : null;
                if (string2 == null) string2 = "";

                BaseBundle bundle3 = entry.b();
                String string3 = bundle3 != null ? bundle3.getString("qrUrl") : null;
                if (string3 == null) string3 = "";

                BaseBundle bundle4 = entry.b();
                String string4 = bundle4 != null ? bundle4.getString("purchaseUrl") : null;
                if (string4 == null) string4 = "";

                BaseBundle bundle5 = entry.b();
                String string5 = bundle5 != null ? bundle5.getString("type") : null;
                String type = string5 != null ? string5 : "";

                // The back action is remembered per nav controller and rebuilt only when the
                // controller changes or nothing is stored yet.
                boolean changed2 = composer.h(this.item);
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == w0.j_2.a) {
                    rememberedValue2 = new app.content.NavigateAction(this.item, 13);
                    composer.h0(rememberedValue2);
                }

                app.content.DialogComponents.PurchaseInfoScreen(string, string2, string3, string4, type, (s9.a_2) rememberedValue2, composer, 0);
                return f9.w_2.a;
            }
        }
    }
}

package app.content;

import android.net.Uri;
import model.operations.Announcement;
import model.operations.ExternalProduct;
import content.Category;
import content.ContentSummary;
import content.Tag;

/**
 * Builds a route string from the clicked object and navigates to it. The mode decides which type
 * the input is cast to.
 */
public final class RouteBuilder implements s9.l_2 {
    public final int mode;
    public final s4.y_2 navigator;

    public RouteBuilder(s4.y_2 navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object h(Object input) {
        // Free-text parts go through Uri.encode so a slash in a title cannot split a path segment.
        // For example, title "a/b" with id 7 gives "detail/7/a%2Fb". Numeric ids are appended
        // unencoded.
        s4.y_2 navigator = this.navigator;
        switch (this.mode) {
            case 2: {
                ContentSummary it = (ContentSummary)input;
                // getClass() makes a null input throw NullPointerException here instead of
                // producing "null" in the route.
                it.getClass();
                s4.y_2.h(navigator, "detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 7: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                s4.y_2.h(navigator, "detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 8: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                s4.y_2.h(navigator, "detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 3: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                s4.y_2.h(navigator, "detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 5: {
                String it = (String)input;
                it.getClass();
                s4.y_2.h(navigator, "products/" + it);
                break;
            }
            case 1: {
                Tag it = (Tag)input;
                it.getClass();
                // Tag routes put 0 in the third segment and the tag id last. Category routes
                // reverse this, so a list route fills exactly one of the two id slots.
                s4.y_2.h(navigator, "list/" + Uri.encode(it.name) + "/0/" + it.id);
                break;
            }
            case 6: {
                String it = (String)input;
                it.getClass();
                s4.y_2.h(navigator, "search/" + Uri.encode(it));
                break;
            }
            case 0: {
                Category it = (Category)input;
                it.getClass();
                s4.y_2.h(navigator, "list/" + Uri.encode(it.categoryName) + "/" + it.categoryId + "/0");
                break;
            }
            case 4: {
                Announcement it = (Announcement)input;
                it.getClass();
                s4.y_2.h(navigator, "announcement/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 9: {
                ExternalProduct it = (ExternalProduct)input;
                it.getClass();
                // All five segments are encoded and must keep this order. A null field passed to
                // encode affects the whole route.
                s4.y_2.h(navigator, "product-detail/" + Uri.encode(it.title) + "/" + Uri.encode(it.summary) + "/" + Uri.encode(it.qrCodeUrl) + "/" + Uri.encode(it.purchaseUrl) + "/" + Uri.encode(it.productType));
                break;
            }
            // Modes 2, 3, 7, 8 and any mode not listed all open the detail route.
            default: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                s4.y_2.h(navigator, "detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
        }
        return f9.w_2.a;
    }
}

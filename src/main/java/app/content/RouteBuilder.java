/*
 * Turns a clicked item into a route string and navigates the stored NavController to it; mode
 * picks both the expected item type and the route pattern. Modes 2, 3, 7, 8 and any unlisted value
 * treat the input as a ContentSummary and open detail/{id}/{title}. The other modes handle
 * categories, tags, search text, product ids, announcements and external products. Text segments
 * go through Uri.encode, so spaces or slashes inside a value stay within one path segment.
 */
package app.content;

import android.net.Uri;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.operations.Announcement;
import model.operations.ExternalProduct;
import content.Category;
import content.ContentSummary;
import content.Tag;

public final class RouteBuilder implements Function1 {
    public final int mode;
    public final NavController navigator;

    public RouteBuilder(NavController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object input) {
        NavController navigator = this.navigator;
        switch (this.mode) {
            case 2: {
                ContentSummary it = (ContentSummary)input;
                // getClass() throws NullPointerException on a null item, so a null input fails
                // before any navigation happens.
                it.getClass();
                navigator.navigate("detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 7: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                navigator.navigate("detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 8: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                navigator.navigate("detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 3: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                navigator.navigate("detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 5: {
                String it = (String)input;
                it.getClass();
                // The product id is appended as is, without Uri.encode, unlike the text fields in
                // the other modes.
                navigator.navigate("products/" + it);
                break;
            }
            case 1: {
                Tag it = (Tag)input;
                it.getClass();
                // Tag routes put 0 in the middle slot and the tag id last; for example, name "a b"
                // with id 7 gives list/a%20b/0/7.
                navigator.navigate("list/" + Uri.encode(it.name) + "/0/" + it.id);
                break;
            }
            case 6: {
                String it = (String)input;
                it.getClass();
                navigator.navigate("search/" + Uri.encode(it));
                break;
            }
            case 0: {
                Category it = (Category)input;
                it.getClass();
                // Category routes use the opposite layout, with the category id in the middle and
                // 0 last; for example, id 3 gives list/{name}/3/0.
                navigator.navigate("list/" + Uri.encode(it.categoryName) + "/" + it.categoryId + "/0");
                break;
            }
            case 4: {
                Announcement it = (Announcement)input;
                it.getClass();
                navigator.navigate("announcement/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
            case 9: {
                ExternalProduct it = (ExternalProduct)input;
                it.getClass();
                // Uri.encode turns "/" into %2F, so URL fields such as qrCodeUrl and purchaseUrl
                // each stay a single segment of the five-part route.
                navigator.navigate("product-detail/" + Uri.encode(it.title) + "/" + Uri.encode(it.summary) + "/" + Uri.encode(it.qrCodeUrl) + "/" + Uri.encode(it.purchaseUrl) + "/" + Uri.encode(it.productType));
                break;
            }
            // Modes 10 and above, and negative modes, land here with the same detail route as
            // modes 2, 3, 7 and 8.
            default: {
                ContentSummary it = (ContentSummary)input;
                it.getClass();
                navigator.navigate("detail/" + it.id + "/" + Uri.encode(it.title));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Navigates to the purchase route of the stored content when called with a price and a title.
 */
package app.content;

import android.net.Uri;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * "立即购买" on a content's detail: opens the purchase route of that content with the price and
 * title it is given.
 */
public final class PurchaseRouteAction implements Function2 {
    public final NavController navigator;
    public final long contentId;

    public PurchaseRouteAction(NavController navigator, long contentId) {
        this.navigator = navigator;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object pricePoints, Object title) {
        // Only the title is URI-encoded, so a title such as A/B becomes A%2FB and stays one path
        // segment. The price is concatenated as it is, so a null price gives the text null. A
        // title that is not a String throws ClassCastException.
        navigator.navigate("purchase/" + contentId + "/" + Uri.encode((String) title) + "/" + pricePoints);
        return Unit.INSTANCE;
    }
}

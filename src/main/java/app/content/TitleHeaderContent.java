/*
 * Fills a lazy list when invoked with its LazyScope. It adds a header item for model, then one
 * item that renders the rows from the stored count, coroutine scope, data store, client, id and
 * the three states. A footer item is added only when footerText holds a non-null string at that
 * moment.
 */
package app.content;

import app.compose.core.Handler2;
import app.compose.runtime.MutableState;
import app.compose.ui.ComposeLambda;
import app.coroutine.tasks.ApiClient;
import app.data.DataStore;
import app.kotlin.Unit;
import app.lazylist2.LazyScope;
import app.membership.CoroutineScope;

public final class TitleHeaderContent implements Handler2 {
    public final String model;
    public final int count;
    public final CoroutineScope scope;
    public final DataStore state;
    public final ApiClient client;
    public final long id;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState footerText;

    /**
     * Parameters map to fields in declaration order; the three states become firstState,
     * secondState and footerText.
     */
    public TitleHeaderContent(String str, int i, CoroutineScope coroutineScope, DataStore dataStore, ApiClient apiClient, long j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.model = str;
        this.count = i;
        this.scope = coroutineScope;
        this.state = dataStore;
        this.client = apiClient;
        this.id = j;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.footerText = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope lazyScope = (LazyScope) obj;
        // getClass only forces a NullPointerException for a null scope, before any item is added.
        lazyScope.getClass();
        LazyScope.addItem(lazyScope, new ComposeLambda(-813735469, true, new TitleHeaderLambda(this.model, 5)));
        // footerText is also handed to the row item, alongside the other two states.
        LazyScope.addItem(lazyScope, new ComposeLambda(-899116662, true, new ListItemsLambda(this.count, this.scope, this.state, this.client, this.id, this.firstState, this.secondState, this.footerText)));
        // footerText is read once per invocation, so the footer reflects the value the state held
        // when the list content was built; null adds no footer item.
        String str = (String) this.footerText.getValue();
        if (str != null) {
            LazyScope.addItem(lazyScope, new ComposeLambda(1092749767, true, new TitleHeaderLambda(str, 6)));
        }
        return Unit.INSTANCE;
    }
}

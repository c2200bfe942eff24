/*
 * Wraps one LayoutHolder in a single final content field; ContentLambda passes this holder to
 * ByteChannelCopier.render.
 */
package app.wear.navigator;

import app.lazylist.LayoutHolder;

public final class ConfigHolder {
    public final LayoutHolder content;

    public ConfigHolder(LayoutHolder layoutHolder) {
        this.content = layoutHolder;
    }
}

/*
 * A content block that holds one image URL and is compared and hashed by that URL alone.
 */
package app.content;

public final class ImageContent implements ContentBlock {
    public final String url;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ImageContent) && this.url.equals(((ImageContent) other).url);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(url=" + this.url + ")";
    }

    public ImageContent(String url) {
        // url is not checked for null here, but equals and hashCode call methods on it and so need
        // it non-null.
        this.url = url;
    }
}

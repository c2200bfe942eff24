/*
 * Holds a success message as one kind of content state, and compares, hashes and prints instances
 * by that text alone.
 */
package app.content;

/**
 * Equality and hashCode use only message. A null message makes both throw.
 */
public final class SuccessResult implements ContentState {
    public final String message;

    public SuccessResult(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any other type fails the instanceof test, so it returns false before
        // either message is read.
        return obj instanceof SuccessResult && this.message.equals(((SuccessResult) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Success(message=" + this.message + ")";
    }
}

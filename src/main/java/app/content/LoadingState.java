/*
 * A content state that carries a loading message and is compared and hashed by that message.
 */
package app.content;

public final class LoadingState implements ContentState {
    public final String message;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoadingState) && this.message.equals(((LoadingState) other).message);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(message=" + this.message + ")";
    }

    public LoadingState(String message) {
        // There is no null check here; equals and hashCode call methods on message and need it
        // non-null.
        this.message = message;
    }
}

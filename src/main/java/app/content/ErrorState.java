/*
 * A content state that carries an error message; two instances are equal exactly when their
 * messages are equal, and the hash is the message's hash.
 */
package app.content;

public final class ErrorState implements ContentState {
    public final String message;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }

    public ErrorState(String message) {
        // Rejects a null message with NullPointerException, which keeps hashCode from failing.
        message.getClass();
        this.message = message;
    }
}

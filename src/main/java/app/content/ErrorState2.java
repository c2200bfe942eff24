/*
 * A FilterState value that carries one error message and is compared and hashed by that message
 * alone, so two instances with equal text are equal.
 */
package app.content;

public final class ErrorState2 implements FilterState {

    public final String message;

    public ErrorState2(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorState2)) {
                return false;
            }
            // message must be non-null, since equals and hashCode both call methods on it.
            if (!this.message.equals(((ErrorState2) other).message)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}

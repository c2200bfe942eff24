/*
 * Unchecked exception carrying an API error message, which getMessage returns from its own field.
 */
package app.network.model;

public final class ApiException extends RuntimeException {

    public final String message;

    public ApiException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

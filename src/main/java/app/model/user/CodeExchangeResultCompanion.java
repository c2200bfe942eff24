/*
 * Gives callers the kotlinx.serialization serializer for CodeExchangeResult through a single
 * accessor method.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;

public final class CodeExchangeResultCompanion {
    /**
     * Returns the shared singleton serializer, not a new instance per call.
     */
    public final KSerializer<CodeExchangeResult> serializer() {
        return CodeExchangeResultSerializer.INSTANCE;
    }
}

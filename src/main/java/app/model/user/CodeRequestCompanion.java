/*
 * Gives callers the CodeRequest serializer, always CodeRequestSerializer.INSTANCE.
 */
package app.model.user;

import kotlinx.serialization.KSerializer;

public final class CodeRequestCompanion {
    public final KSerializer<CodeRequest> serializer() {
        return CodeRequestSerializer.INSTANCE;
    }
}

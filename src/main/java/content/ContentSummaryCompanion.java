/*
 * Gives callers the single ContentSummarySerializer instance through serializer().
 */
package content;

import kotlinx.serialization.KSerializer;

public final class ContentSummaryCompanion {
    public final KSerializer<ContentSummary> serializer() {
        return ContentSummarySerializer.INSTANCE;
    }
}

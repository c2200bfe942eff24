package content;

public final class EmptyRequestCompanion {
    public final la.a_2 serializer() {
        // Returns the shared singleton serializer, not a new instance per call.
        return EmptyRequestSerializer.instance;
    }
}

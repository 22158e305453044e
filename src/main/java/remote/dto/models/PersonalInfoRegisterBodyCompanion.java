package remote.dto.models;

public final class PersonalInfoRegisterBodyCompanion {
    public PersonalInfoRegisterBodyCompanion() {
    }

    /**
     * Returns the shared singleton serializer; no new instance per call.
     */
    public final r8.a serializer() {
        return PersonalInfoRegisterBodySerializer.INSTANCE;
    }
}

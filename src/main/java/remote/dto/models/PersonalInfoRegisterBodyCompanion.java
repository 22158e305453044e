/*
 * Returns the shared PersonalInfoRegisterBodySerializer instance, so all PersonalInfoRegisterBody
 * serialization goes through one descriptor.
 */
package remote.dto.models;

public final class PersonalInfoRegisterBodyCompanion {
    public PersonalInfoRegisterBodyCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return PersonalInfoRegisterBodySerializer.INSTANCE;
    }
}

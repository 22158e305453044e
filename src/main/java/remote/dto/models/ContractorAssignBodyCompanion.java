/*
 * Returns the shared ContractorAssignBodySerializer instance for this model.
 */
package remote.dto.models;

public final class ContractorAssignBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContractorAssignBodySerializer.INSTANCE;
    }
}

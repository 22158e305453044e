/*
 * Returns the shared ContractorInquiryResult serializer so callers can look it up from the class.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class ContractorInquiryResultCompanion {
    public final KSerializer<ContractorInquiryResult> serializer() {
        return ContractorInquiryResultSerializer.INSTANCE;
    }
}

/*
 * Carries one contractorCode string for serialization. Ordinary code uses the one-argument
 * constructor, while ContractorAssignBodySerializer.a uses the mask constructor after decoding.
 * Equality, hashing and the text form use contractorCode alone.
 */
package remote.dto.models;

@r8.f_2
public final class ContractorAssignBody {
    public static final ContractorAssignBodyCompanion Companion = new ContractorAssignBodyCompanion();
    public final String contractorCode;

    public ContractorAssignBody(String contractorCode) {
        X7.h_2.e(contractorCode, "contractorCode");
        this.contractorCode = contractorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorAssignBody)) {
            return false;
        }
        return X7.h_2.a(this.contractorCode, ((ContractorAssignBody) other).contractorCode);
    }

    @Override
    public final int hashCode() {
        // There is no null branch here; the serializer decodes this field with
        // decodeStringElement, which yields a non-null String.
        return this.contractorCode.hashCode();
    }

    @Override
    public final String toString() {
        return B.a.i(new StringBuilder("ContractorAssignBody(contractorCode="), this.contractorCode, ")");
    }

    /**
     * Bit 1 means contractorCode was decoded, so an empty object (seenFields 0) fails the check
     * below.
     */
    public ContractorAssignBody(String contractorCode, int seenFields) {
        // The single field is required
        if (1 != (seenFields & 1)) {
            v8.a0_2.i(seenFields, 1, ContractorAssignBodySerializer.descriptor);
            throw null;
        }
        this.contractorCode = contractorCode;
    }
}

/*
 * Immutable snapshot of the contractor lookup and linking screen: the phase, the typed code and
 * its error, the loading and linking flags, the fetched details or API error, and the link outcome
 * flags. Updates go through copy$default, which builds a new instance from an old one plus a bit
 * mask naming the fields to keep, so a state is never changed in place. The no-argument
 * constructor supplies the starting state.
 */
package app.contractor;

import X7.h_2;

import remote.dto.models.ErrorResultModel;
import utils.FileUtils;
import app.phase.ContractorPhase;

public final class ContractorUiState {
    public final ErrorResultModel apiError;
    public final String codeError;
    public final String contractorCode;
    public final ContractorDetailsUiModel details;
    public final boolean isLinked;
    public final boolean isLinking;
    public final boolean isLoading;
    public final boolean isNotFound;
    public final boolean linkSuccess;
    public final String linkSuccessMessage;
    public final ContractorPhase phase;

    /**
     * Only phase, contractorCode and linkSuccessMessage are passed to h_2.e; codeError, the
     * details model and the API error may be null, and hashCode treats a null among them as 0.
     */
    public ContractorUiState(ContractorPhase phase, String contractorCode, String codeError, boolean isLoading, boolean isLinking, ContractorDetailsUiModel contractorDetailsUiModel, ErrorResultModel errorResultModel, boolean linkSuccess, String linkSuccessMessage, boolean isLinked, boolean isNotFound) {
        h_2.e(phase, "phase");
        h_2.e(contractorCode, "contractorCode");
        h_2.e(linkSuccessMessage, "linkSuccessMessage");
        this.phase = phase;
        this.contractorCode = contractorCode;
        this.codeError = codeError;
        this.isLoading = isLoading;
        this.isLinking = isLinking;
        this.details = contractorDetailsUiModel;
        this.apiError = errorResultModel;
        this.linkSuccess = linkSuccess;
        this.linkSuccessMessage = linkSuccessMessage;
        this.isLinked = isLinked;
        this.isNotFound = isNotFound;
    }

    // Copies the state; each set bit of mask keeps the original field instead of the given value
    public static ContractorUiState copy$default(ContractorUiState state, ContractorPhase newPhase, String newContractorCode, String newCodeError, boolean newIsLoading, boolean newIsLinking, ContractorDetailsUiModel newDetails, ErrorResultModel newApiError, boolean newLinkSuccess, String newLinkSuccessMessage, boolean newIsLinked, boolean newIsNotFound, int mask) {
        // Bit values run 1, 2, 4 up to 1024 in parameter order; for example, mask 2046 sets every
        // bit except 1, so only the phase is replaced and the other ten fields come from state.
        ContractorPhase phase = (mask & 1) != 0 ? state.phase : newPhase;
        String contractorCode = (mask & 2) != 0 ? state.contractorCode : newContractorCode;
        String codeError = (mask & 4) != 0 ? state.codeError : newCodeError;
        boolean isLoading = (mask & 8) != 0 ? state.isLoading : newIsLoading;
        boolean isLinking = (mask & 16) != 0 ? state.isLinking : newIsLinking;
        ContractorDetailsUiModel details = (mask & 32) != 0 ? state.details : newDetails;
        ErrorResultModel apiError = (mask & 64) != 0 ? state.apiError : newApiError;
        boolean linkSuccess = (mask & 128) != 0 ? state.linkSuccess : newLinkSuccess;
        String linkSuccessMessage = (mask & 256) != 0 ? state.linkSuccessMessage : newLinkSuccessMessage;
        boolean isLinked = (mask & 512) != 0 ? state.isLinked : newIsLinked;
        boolean isNotFound = (mask & 1024) != 0 ? state.isNotFound : newIsNotFound;
        // Required fields are checked after merging, so a null passed for a field whose mask bit
        // is set is never checked, because the original value is used instead.
        h_2.e(phase, "phase");
        h_2.e(contractorCode, "contractorCode");
        h_2.e(linkSuccessMessage, "linkSuccessMessage");
        return new ContractorUiState(phase, contractorCode, codeError, isLoading, isLinking, details, apiError, linkSuccess, linkSuccessMessage, isLinked, isNotFound);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorUiState)) {
            return false;
        }
        ContractorUiState contractorUiState = (ContractorUiState) other;
        // phase is compared with == as an enum constant, the other object fields through h_2.a,
        // and the booleans by value.
        return this.phase == contractorUiState.phase && h_2.a(this.contractorCode, contractorUiState.contractorCode) && h_2.a(this.codeError, contractorUiState.codeError) && this.isLoading == contractorUiState.isLoading && this.isLinking == contractorUiState.isLinking && h_2.a(this.details, contractorUiState.details) && h_2.a(this.apiError, contractorUiState.apiError) && this.linkSuccess == contractorUiState.linkSuccess && h_2.a(this.linkSuccessMessage, contractorUiState.linkSuccessMessage) && this.isLinked == contractorUiState.isLinked && this.isNotFound == contractorUiState.isNotFound;
    }

    @Override
    public final int hashCode() {
        // A null codeError, details or apiError contributes 0, so hashing never dereferences a
        // missing value; fields are folded in constructor order with factor 31.
        int contractorHash = FileUtils.addStringHash(this.phase.hashCode() * 31, 31, this.contractorCode);
        String codeError = this.codeError;
        int flagsHash = FileUtils.addBooleanHash(FileUtils.addBooleanHash((contractorHash + (codeError == null ? 0 : codeError.hashCode())) * 31, 31, this.isLoading), 31, this.isLinking);
        ContractorDetailsUiModel contractorDetailsUiModel = this.details;
        int detailsHash = (flagsHash + (contractorDetailsUiModel == null ? 0 : contractorDetailsUiModel.hashCode())) * 31;
        ErrorResultModel errorResultModel = this.apiError;
        // The last steps fold linkSuccess, linkSuccessMessage and isLinked with factor 31, then
        // add isNotFound's hash unscaled.
        return Boolean.hashCode(this.isNotFound) + FileUtils.addBooleanHash(FileUtils.addStringHash(FileUtils.addBooleanHash((detailsHash + (errorResultModel != null ? errorResultModel.hashCode() : 0)) * 31, 31, this.linkSuccess), 31, this.linkSuccessMessage), 31, this.isLinked);
    }

    @Override
    public final String toString() {
        return "ContractorUiState(phase=" + this.phase + ", contractorCode=" + this.contractorCode + ", codeError=" + this.codeError + ", isLoading=" + this.isLoading + ", isLinking=" + this.isLinking + ", details=" + this.details + ", apiError=" + this.apiError + ", linkSuccess=" + this.linkSuccess + ", linkSuccessMessage=" + this.linkSuccessMessage + ", isLinked=" + this.isLinked + ", isNotFound=" + this.isNotFound + ')';
    }

    /**
     * Starting state: INQUIRY phase, empty code and empty success message, with no error, no
     * details and every flag false.
     */
    public ContractorUiState() {
        this(ContractorPhase.INQUIRY, "", null, false, false, null, null, false, "", false, false);
    }
}

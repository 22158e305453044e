package app.contractor.inquiry

import androidx.datastore.preferences.protobuf.q0_2
import app.auth.ApiService
import app.contractor.ContractorDetailsUiModel
import app.contractor.ContractorRepository
import app.storage.ErrorResult
import app.storage.Logger2
import app.storage.RegisterAddressCollector
import io.ktor.client.call.body
import ir.velbezo.app.dataHandler.remote.dto.models.ContractorInquiryResult
import remote.dto.models.ErrorResultModel

/**
 * Maps the inquiry endpoint onto RegisterAddressCollector results. Any Exception, including one
 * from reading the body, ends in ErrorResult rather than reaching the caller.
 */
class ContractorInquiryService(
        private val apiService: ApiService,
        private val repository: ContractorRepository
) {
        suspend fun fetchContractorInquiry(
                driverCode: String,
                token: String
        ): RegisterAddressCollector {
                return try {
                        // The code is trimmed, so " 123 " is sent as "123". The "Bearer " prefix
                        // is added here, so callers pass the token bare.
                        val response = apiService.client.getContractorInquiry(driverCode.trim(), "Bearer $token")

                        // Only a 200 body is read. 401 and 404 get their own results, and any
                        // other status, e.g. 500, becomes ErrorResult carrying that status as
                        // errorCode.
                        when (response.status.value) {
                                200 -> {
                                        // A body that fails to deserialize throws here and is
                                        // turned into ErrorResult by the catch below.
                                        val result: ContractorInquiryResult = response.body()

                                        // Fall back to the second photo when the first one is blank
                                        val photoUrl = if (result.photoUrl.isBlank()) result.defaultPhotoUrl else result.photoUrl

                                        val viewModel =
                                                ContractorDetailsUiModel(
                                                        result.firstName,
                                                        result.lastName,
                                                        result.zoneName,
                                                        photoUrl,
                                                        result.mobile,
                                                        result.nationalCode,
                                                        result.carName,
                                                        result.plateNumber,
                                                        result.contractNumber,
                                                        result.isActive
                                                )

                                        Logger2(viewModel)
                                }
                                401 -> RegisterAddressCollector.Unauthorized
                                404 -> RegisterAddressCollector.NotFound
                                else ->
                                        ErrorResult(
                                                ErrorResultModel(
                                                        message = "خطا در دریافت اطلاعات پیمانکار",
                                                        errorCode = response.status.value
                                                )
                                        )
                        }
                } catch (e: Exception) {
                        // Network failures and parsing failures both end up here.
                        ErrorResult(q0_2.k(e))
                }
        }
}

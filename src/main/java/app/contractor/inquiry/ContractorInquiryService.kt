/*
 * Fetches one contractor's details by driver code and turns the HTTP response into a result object
 * that the caller tells apart by type, which is why the method returns Any. The request goes
 * through the shared ApiService client. A 200 body is read as ContractorInquiryResult and copied
 * into a ContractorDetailsUiModel, while 401, 404 and every other status map to fixed results
 * without reading the body.
 */
package app.contractor.inquiry

import app.contractor.requestFailure
import app.auth.ApiService
import app.contractor.ContractorDetailsUiModel
import app.contractor.ContractorRepository
import app.storage.ErrorResult
import app.storage.DetailsResult
import app.storage.InvalidToken
import app.storage.NotFound
import io.ktor.client.call.body
import remote.dto.models.ContractorInquiryResult
import remote.dto.models.ErrorResultModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps the inquiry endpoint onto the inquiry's results (app/storage/ContractorResults.kt). Any Exception other than
 * cancellation, including one from reading the body, ends in ErrorResult rather than reaching the caller.
 */
class ContractorInquiryService(
        private val apiService: ApiService,
        private val repository: ContractorRepository
) {
        suspend fun fetchContractorInquiry(
                driverCode: String,
                token: String
        ): Any {
                return try {
                        // The code is trimmed first, so " 42 " is sent as "42"; the Bearer scheme
                        // is added here, so callers pass the raw token.
                        val response = apiService.apiClient.getContractorInquiry(driverCode.trim(), "Bearer $token")

                        when (response.status.value) {
                                200 -> {
                                        // Reading the body throws if the JSON does not fit the
                                        // model, and that lands in the generic catch below as
                                        // ErrorResult(requestFailure()).
                                        val result: ContractorInquiryResult = response.body()

                                        // Fall back to the second photo when the first one is blank
                                        val photoUrl = if (result.photo.isBlank()) result.logo else result.photo

                                        // Arguments are positional, so their order must follow the
                                        // ContractorDetailsUiModel constructor; the photo slot
                                        // gets the chosen photoUrl, not result.photo.
                                        val viewModel =
                                                ContractorDetailsUiModel(
                                                        result.name,
                                                        result.family,
                                                        result.mobile,
                                                        photoUrl,
                                                        result.companyName,
                                                        result.companyPhone,
                                                        result.province,
                                                        result.city,
                                                        result.code,
                                                        result.isAssigned
                                                )

                                        DetailsResult(viewModel)
                                }
                                // 401 and 404 carry no data; any other code, say 500, becomes an
                                // ErrorResult holding a fixed message and that 500, so the caller
                                // still sees which status failed.
                                401 -> InvalidToken
                                404 -> NotFound
                                else ->
                                        ErrorResult(
                                                ErrorResultModel(
                                                        "خطا در دریافت اطلاعات پیمانکار",
                                                        response.status.value
                                                )
                                        )
                        }
                } catch (e: CancellationException) {
                        // Rethrown so coroutine cancellation keeps propagating; without this catch
                        // the Exception branch would swallow it and return an error result.
                        throw e
                } catch (e: Exception) {
                        ErrorResult(requestFailure())
                }
        }
}

package app.storage

import app.contractor.ContractorDetailsUiModel

// The contractor step's answers (in the registration). The inquiry (ContractorInquiryService, read by AuthResultHandler):
// DetailsResult, NotFound, InvalidToken or ErrorResult. The link (ContractorRepository.requestPersonalInfo, read by
// AuthenticateCoroutine): SuccessResult with the server's message, EmptyResult for a 401, or ErrorResult. The code's
// check before either (ContractorClickListener): ValidationSuccess or ValidationFailure.

/** The contractor of the code asked for. */
class DetailsResult(@JvmField val details: ContractorDetailsUiModel)

/** No contractor has that code (404); also a service whose students the backend does not find (StudentListFetch). */
object NotFound

/** The driver's token was refused (401). */
object InvalidToken

/** The link was refused for the driver's token (401). */
object EmptyResult

/** The entered code is empty. */
class ValidationFailure

/** The entered code can be asked for. */
object ValidationSuccess

package app.auth

import app.api.ApiClient

/**
 * The backend's API as the contractor step's repositories hold it (ContractorRepository, ContractorInquiryService) and
 * the support screens build it (`ApiService(ApiClient(19, ...), 1)`): [api] makes the calls; [kind] is the number the
 * callers pass.
 */
class ApiService(@JvmField val api: ApiClient, @JvmField val kind: Int)

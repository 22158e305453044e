package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import remote.dto.models.AddTicketMessageBody
import remote.dto.models.AppDetailsBody
import remote.dto.models.ContractorAssignBody
import remote.dto.models.BankUpdateBody
import remote.dto.models.CreateTicketBody
import remote.dto.models.DriverBasicProfileRegisterBody
import remote.dto.models.DriverCompleteProfileBody
import remote.dto.models.DriverLocationModel
import remote.dto.models.DriverStatusModel
import remote.dto.models.PersonalInfoRegisterBody
import remote.dto.models.PushTokenBody
import remote.dto.models.SendPushParameters
import remote.dto.models.TokenLoginBody
import remote.dto.models.UploadDriverPhotosBody
import remote.dto.models.UploadVehiclePhotosBody
import remote.dto.models.VehicleRegisterBody

/**
 * The backend's API (api/v2/) over the app's HTTP client. The first argument is the kind the
 * callers pass (always 19).
 */
class ApiClient(val kind: Int, @JvmField val target: HttpClient) {

    /** The app's version, which the version check reports (set where the login screen makes its client). */
    @JvmField
    var appVersion: String? = null

    /** Asks for the latest app version, reporting this one; the answer is an AppLatestVersionResult. */
    suspend fun checkAppVersion(auth: String): HttpResponse =
        target.post("$BASE/app/version") {
            header(HttpHeaders.Authorization, auth)
            appVersion?.let { parameter("appVersion", it) }
        }

    /** Sends the device's details (OS version, brand, model, app version). */
    suspend fun fetchAppDetails(body: AppDetailsBody, auth: String): HttpResponse =
        postJson("app/details", body, auth)

    /** The driver of the bearer token (a DriverModel); 401 for an unknown token, 302 for an inactive account. */
    suspend fun fetchLoginToken(body: TokenLoginBody, auth: String): HttpResponse =
        postJson("driver/info", body, auth)

    /** Registers the device's push token for the driver of the bearer token. */
    suspend fun setPushToken(body: PushTokenBody, auth: String): HttpResponse =
        postJson("driver/push-token", body, auth)

    /** Drops the device's push token for the driver of the bearer token. */
    suspend fun removePushToken(body: PushTokenBody, auth: String): HttpResponse =
        postJson("driver/push-token/remove", body, auth)

    /** Has the backend send a test push ([body]'s title and text) to the push token of the driver of the bearer token. */
    suspend fun sendTestPush(body: SendPushParameters, auth: String): HttpResponse =
        postJson("driver/push-test", body, auth)

    /**
     * Registers the driver's personal details (the registration's first step) with the bearer token of the
     * OTP check; the answer is the registered driver (a DriverModel) or {"message": ...}.
     */
    suspend fun registerPersonal(body: PersonalInfoRegisterBody, auth: String): HttpResponse =
        postJson("register/personal", body, auth)

    /**
     * Sends the driver's basic profile (the registration's address step: province, city, licence date,
     * marital status, condition, referral code); the answer is the driver (a DriverModel).
     */
    suspend fun registerBasicProfile(body: DriverBasicProfileRegisterBody?, auth: String): HttpResponse =
        postJson("register/basic-profile", body, auth)

    /** The provinces (a JSON array of {key, value}: id and name); the registration's address step. */
    suspend fun fetchProvinces(): HttpResponse =
        target.get("$BASE/regions/provinces")

    /** The cities of one province (a JSON array of {key, value}). */
    suspend fun fetchCities(provinceId: Int): HttpResponse =
        target.get("$BASE/regions/cities") {
            url.parameters.append("provinceId", provinceId.toString())
        }

    /** The contractor of [code] (the contractor step's inquiry): a ContractorInquiryResult; 404 for an unknown code (ContractorInquiryService). */
    suspend fun getContractorInquiry(code: String, auth: String): HttpResponse =
        target.get("$BASE/contractor/inquiry") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("code", code)
        }

    /** Links the bearer's driver to the contractor of [code] (the contractor step's confirm): 204 done, 404 unknown, 401 (ContractorRepository). */
    suspend fun assignDriver(code: String, auth: String): HttpResponse =
        postJson("contractor/assign", ContractorAssignBody(code), auth)

    /**
     * One document photo of a vehicle of the bearer token's driver: {"file": "data:image/...;base64,..."};
     * 404 when that document is not uploaded (or the vehicle is not the driver's).
     */
    suspend fun fetchVehicleDocument(vehicleId: Int, docType: String, auth: String): HttpResponse =
        target.get("$BASE/vehicle/document") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("vehicleId", vehicleId.toString())
            url.parameters.append("docType", docType)
        }

    /** One document photo ([docType]) of the bearer's driver as plain base64 text (ViewDriverPhotoDocsFragment, ResponseMapper2); 404 {"message": ...} when it is not uploaded. */
    suspend fun fetchDriverDocument(docType: String, auth: String): HttpResponse =
        target.get("$BASE/driver/document") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("docType", docType)
        }

    /** Uploads one document photo of the bearer's driver: {photoId, data}; {"message":"ok"} (UploadDriverPhotoDocsFragment). */
    suspend fun uploadDriverDocument(body: UploadDriverPhotosBody, auth: String): HttpResponse =
        postJson("driver/document", body, auth)

    /** Uploads one document photo of a vehicle of the bearer's driver: {vehicleId, photoId, data}; {"message":"ok"} (UploadVehiclePhotoDocsFragment). */
    suspend fun uploadVehicleDocument(body: UploadVehiclePhotosBody, auth: String): HttpResponse =
        postJson("vehicle/document", body, auth)

    /** The bearer's driver's vehicles: [{vehicleId, name, plate, confirmationStatus}], as VehicleListFetch reads them; 404 when there are none. */
    suspend fun fetchVehicles(auth: String): HttpResponse =
        target.get("$BASE/vehicle/list") {
            header(HttpHeaders.Authorization, auth)
        }

    /** The add-vehicle plate lookup: {"exists", "vehicle"} for [plate] ("12b345_67"), as VehicleInquiryFetcher reads it. */
    suspend fun inquireVehicle(plate: String, auth: String): HttpResponse =
        target.get("$BASE/vehicle/inquiry") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("plate", plate)
        }

    /** A vehicle of the bearer's driver (a VehicleDetailsResult; its [status] as the list shows it); 404 for another's or none. */
    suspend fun fetchVehicleDetails(vehicleId: String, status: String, auth: String): HttpResponse =
        target.get("$BASE/vehicle/details") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("vehicleId", vehicleId)
            url.parameters.append("status", status)
        }

    /** Registers a vehicle (VehicleRegisterBody) for the bearer's driver; the answer is the new vehicle's id. */
    suspend fun addVehicle(body: VehicleRegisterBody, auth: String): HttpResponse =
        postJson("vehicle/add", body, auth)

    /** The messages of the bearer's driver: {"briefMessages": [{messageId, text, startDate, endDate}], "lastMsgId"}. */
    suspend fun fetchMessages(auth: String): HttpResponse =
        target.get("$BASE/messages") {
            header(HttpHeaders.Authorization, auth)
        }

    /** One message of the bearer's driver: {"text", "image"} (image a data URL); 404 for another's or none. */
    suspend fun fetchMessageDetails(id: Int, auth: String): HttpResponse =
        target.get("$BASE/messages/details") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("id", id.toString())
        }

    /** How many of the bearer's driver's messages newer than [id] (the last one seen) are unread: {"count"}. */
    suspend fun fetchNewMessageCount(id: Int, auth: String): HttpResponse =
        target.get("$BASE/messages/new-count") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("lastId", id.toString())
        }

    /** The bearer's driver's support tickets: [TicketListModel], newest first; 404 when there are none. */
    suspend fun fetchTickets(auth: String): HttpResponse =
        target.get("$BASE/ticket/list") {
            header(HttpHeaders.Authorization, auth)
        }

    /** Opens a support ticket for the bearer's driver (its first message is the body's text): {"message": "ok"}. */
    suspend fun createTicket(body: CreateTicketBody, auth: String): HttpResponse =
        postJson("ticket/create", body, auth)

    /** A support ticket's thread: {isOpen, subject, history: [TicketHistoryListModel]}; 404 for another's. */
    suspend fun fetchTicketHistory(ticketId: Int, auth: String): HttpResponse =
        target.get("$BASE/ticket/history") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("ticketId", ticketId.toString())
        }

    /** The driver's reply in an answered ticket: {"message": "ok"}. */
    suspend fun addTicketMessage(body: AddTicketMessageBody, auth: String): HttpResponse =
        postJson("ticket/message", body, auth)

    /** The bearer's driver's services (the services list): [ScabServiceModel]; 404 when there are none. */
    suspend fun fetchServiceList(auth: String): HttpResponse =
        target.get("$BASE/service/list") {
            header(HttpHeaders.Authorization, auth)
        }

    /** A service's perform data (for its start): a SchoolServicePerformModel, or the organisation service's details. */
    suspend fun fetchServicePerform(serviceId: String, serviceType: String, category: String, auth: String): HttpResponse =
        target.get("$BASE/service/perform") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("serviceId", serviceId)
            url.parameters.append("serviceType", serviceType)
            url.parameters.append("category", category)
        }

    /** A school service's students ([StudentModel]) for its [serviceType] run. */
    suspend fun fetchServiceStudents(serviceId: String, serviceType: String, auth: String): HttpResponse =
        target.get("$BASE/service/students") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("serviceId", serviceId)
            url.parameters.append("serviceType", serviceType)
        }

    /** An organisation service's stations ([StationModel]) for its [serviceType] run. */
    suspend fun fetchServiceStations(serviceId: String, serviceType: String, auth: String): HttpResponse =
        target.get("$BASE/service/stations") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("serviceId", serviceId)
            url.parameters.append("serviceType", serviceType)
        }

    /** A service's details (the details screen's list): its students ([StudentModel]), or its stations ([StationModel]) for an "Organization" [category]. */
    suspend fun fetchServiceDetails(serviceId: String, serviceType: String, category: String, auth: String): HttpResponse =
        target.get("$BASE/service/details") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("serviceId", serviceId)
            url.parameters.append("serviceType", serviceType)
            url.parameters.append("category", category)
        }

    /** A service's own details (the details screen's fields): a SchoolServiceDetailsModel, or an OrgServiceDetailsModel for an "Organization" [category]. */
    suspend fun fetchServiceInfo(serviceId: String, serviceType: String, category: String, auth: String): HttpResponse =
        target.get("$BASE/service/info") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("serviceId", serviceId)
            url.parameters.append("serviceType", serviceType)
            url.parameters.append("category", category)
        }

    /** A service's events on the day of [dateTime] ("yyyy-MM-ddTHH:mm"): a ServiceEventModel; 404 for a day without events. */
    suspend fun fetchServiceEvents(serviceId: String, dateTime: String, serviceType: String, category: String, auth: String): HttpResponse =
        target.get("$BASE/service/events") {
            header(HttpHeaders.Authorization, auth)
            url.parameters.append("serviceId", serviceId)
            url.parameters.append("date", dateTime)
            url.parameters.append("serviceType", serviceType)
            url.parameters.append("category", category)
        }

    /** Sends a location of the service being performed (the live sender, DriverLocationSender). */
    suspend fun sendDriverLocation(body: DriverLocationModel, auth: String): HttpResponse =
        postJson("driver/location", body, auth)

    /** Sends a status of the service being performed ("13" start, "14" finish ...; the live sender). */
    suspend fun sendDriverStatus(body: DriverStatusModel, auth: String): HttpResponse =
        postJson("driver/status", body, auth)

    /** The bearer's driver's photo (their PersonalPhoto document): its data URL as the answer's text; 204 when there is none. */
    suspend fun fetchDriverPhoto(auth: String): HttpResponse =
        target.get("$BASE/driver/photo") {
            header(HttpHeaders.Authorization, auth)
        }

    /** The bearer's driver's bank details: {bankCardNo, bankShabaNo, transactions}; 404 when none are registered. */
    suspend fun fetchBankDetails(auth: String): HttpResponse =
        target.get("$BASE/bank/details") {
            header(HttpHeaders.Authorization, auth)
        }

    /** Sets the bearer's driver's card and Sheba numbers; {"message": ...}, or the bank's check's message. */
    suspend fun updateBank(body: BankUpdateBody, auth: String): HttpResponse =
        postJson("bank/update", body, auth)

    /** The bearer's driver's profile (for its completion): a DriverProfileModel. */
    suspend fun fetchDriverProfile(auth: String): HttpResponse =
        target.get("$BASE/driver/profile") {
            header(HttpHeaders.Authorization, auth)
        }

    /** Completes the bearer's driver's profile (the completion's info and address steps: birth date, address, its point, postal code, phone); {"message": ...}. */
    suspend fun completeDriverProfile(body: DriverCompleteProfileBody, auth: String): HttpResponse =
        postJson("driver/profile/complete", body, auth)

    private companion object {
        const val BASE = "https://api.backend.example/api/v2"
    }

    /** POSTs [body] as JSON to api/v2/[path] with the Authorization header [auth]. */
    private suspend inline fun <reified T> postJson(path: String, body: T, auth: String): HttpResponse =
        target.post("$BASE/$path") {
            header(HttpHeaders.Authorization, auth)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
}

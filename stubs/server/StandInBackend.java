// Stand-in for the app's backend (api/v2): app version and device details, login, OTP, driver info, push token, vehicle
// documents; state in memory.
//
// Paths seen in the app code: POST login/check, POST otp/request, POST otp/check (app/auth/*Request.kt).
// Paths chosen here (the app's ApiClient does not show them; the API client must use the same ones):
//   POST   /api/v2/app/version?appVersion=  checkAppVersion(credential), no body: "has update" when the version the
//          request reports is older than the latest (setLatestVersion), or when it reports none
//   POST   /api/v2/app/details              fetchAppDetails(AppDetailsBody, credential)
//   POST   /api/v2/driver/info              fetchLoginToken(TokenLoginBody{role}, "Bearer t"): the driver, with its roles (setRoles)
//   POST   /api/v2/driver/push-token        setPushToken(PushTokenBody, "Bearer t")
//   POST   /api/v2/driver/push-token/remove removePushToken(PushTokenBody, "Bearer t")
//   POST   /api/v2/driver/push-test         sendTestPush(SendPushParameters, "Bearer t"): a push {title, body} to the
//          driver's push token, kept for pushesSent; 409 {"message":"noPushToken"} when none is set
//   GET    /api/v2/regions/provinces        fetchProvinces(): [{key, value}] (id and name; LoginService.loadServices)
//   GET    /api/v2/regions/cities?provinceId=  fetchCities(id): the province's [{key, value}] (LoginService.loadDetails)
//   POST   /api/v2/register/personal        registerPersonal(PersonalInfoRegisterBody, "Bearer t"): the driver's name and
//          details (the registration's first step; the identity code and mobile must be the bearer's); the driver (status NotRegistered)
//   POST   /api/v2/register/basic-profile   registerBasicProfile(DriverBasicProfileRegisterBody, "Bearer t") (the registration's address step): province
//          and city must be listed; with a refCode the driver (status NotCompleted) and it is done, without one
//          {"message":"contractorRequired"} (the contractor step comes next)
//   GET    /api/v2/contractor/inquiry?code=  getContractorInquiry (the contractor step): the contractor of that code as a ContractorInquiryResult
//          {name, family, mobile, photo (a data URL), companyName, code, isAssigned (linked to the bearer's driver)};
//          404 {"message":"contractorNotFound"}
//   POST   /api/v2/contractor/assign  {contractorCode}  assignDriver (the contractor step): links the bearer's driver to that contractor
//          (contractorOf(nationalCode)); 204 without a body; 404 {"message":"contractorNotFound"}
//   GET    /api/v2/vehicle/document?vehicleId=&docType=  fetchVehicleDocument: {"file": "data:<mime>;base64,..."} of a
//          vehicle of the bearer's driver; 404 {"message":"vehicleNotFound"|"documentNotUploaded"}
//   GET    /api/v2/vehicle/list             fetchVehicles: the bearer's driver's vehicles [{vehicleId, name, plate,
//          confirmationStatus}]; 404 {"message":"vehicleNotFound"} when the driver has none
//   GET    /api/v2/vehicle/inquiry?plate=   inquireVehicle (the add-vehicle plate lookup): {"exists": true, "vehicle":
//          {vehicleId, name, type, fuelType, color, year, plate, capacity, insuranceUniqueNumber, insuranceExpirationDate,
//          techInspectExpirationDate, confirmationStatus}} for a plate it can look up (addPlate) or of a known vehicle (any
//          driver's), {"exists": false} otherwise
//   POST   /api/v2/vehicle/add  VehicleRegisterBody  addVehicle: registers the vehicle for the bearer's driver (name,
//          type, fuelType, color, year, plate "12b345_67", capacity, the insurance number and expiry required); the answer
//          is the new vehicleId; 400 {"message": ...} for a missing or bad field or a plate already registered
//   GET    /api/v2/vehicle/details?vehicleId=&status=  fetchVehicleDetails: a vehicle of the bearer's driver as a
//          VehicleDetailsResult (every field present; absent texts ""); 404 {"message":"vehicleNotFound"}
//   GET    /api/v2/service/perform?serviceId=&serviceType=&category=  fetchServicePerform (a service's start): a
//          SchoolServicePerformModel, or {serviceId, serviceType, startTime, endTime, name} of an "Organization" service, of one of the bearer's services;
//          404 {"message":"serviceNotFound"}
//   GET    /api/v2/service/list                fetchServiceList (the services list): the bearer's driver's services as
//          [ScabServiceModel] {scabServiceId, serviceStatus, serviceType, pickupTime, deliveryTime, schoolId, schoolName,
//          contractorName, contractorId, checksum, category, photo}; 404 {"message":"serviceNotFound"} when there are none
//          (the school's id and logo, the driver's contractor: addSchool / addContractor below; the perform answer also
//          gives the school's gender, position and address and the contractor's mobile)
//   GET    /api/v2/service/students?serviceId=&serviceType=  fetchServiceStudents: the school service's [StudentModel]
//   GET    /api/v2/service/stations?serviceId=&serviceType=  fetchServiceStations: the organisation service's [StationModel]
//   GET    /api/v2/service/details?serviceId=&serviceType=&category=  fetchServiceDetails (the details screen's list):
//          the service's [StationModel] for an "Organization" service, else its [StudentModel]
//   GET    /api/v2/service/info?serviceId=&serviceType=&category=  fetchServiceInfo (the details screen's fields): the
//          service as a SchoolServiceDetailsModel {serviceId, serviceType, serviceStartDate, serviceEndDate, pickupTime,
//          deliveryTime, school{Id,Gender,Lat,Lng,Name,Address,Photo}, contractor{Id,Name,Mobile}, monday .. sunday}, or for an
//          "Organization" service an OrgServiceDetailsModel (organization{Id,Name,Address,Photo} for the school's fields);
//          period and days from setServiceSchedule (by default from today for a year, Saturday to Wednesday)
//   GET    /api/v2/service/events?serviceId=&date=yyyy-MM-ddTHH:mm&serviceType=&category=  fetchServiceEvents (the service events screen): the
//          service's day as a ServiceEventModel {serviceType, serviceDuration, driverMaxSpeedKmph, eventItems:
//          [{description, time, distanceMeters}]}; 404 {"message":"noEvents"} for a day without events
//   GET    /api/v2/driver/document?docType=  fetchDriverDocument: the bearer's driver's document photo as plain base64 text
//          (text/plain, what ResponseMapper2 hands on); 404 {"message":"documentNotUploaded"}
//   POST   /api/v2/vehicle/document  {vehicleId, photoId, data}  uploadVehicleDocument: stores a document of a vehicle of
//          the bearer's driver as data (as driver/document does); {"message":"ok"}; 404 {"message":"vehicleNotFound"}
//   POST   /api/v2/driver/document  {photoId, data}  uploadDriverDocument: stores the bearer's driver's document
//          photoId (one of driver/document's docTypes) as data (a data URL, or plain base64 taken as a JPEG); {"message":"ok"}
//   GET    /api/v2/messages                 fetchMessages: the bearer's driver's messages {"briefMessages": [{messageId, text,
//          startDate, endDate}], "lastMsgId"} (newest first); 404 {"message":"messageNotFound"} when there are none
//   POST   /api/v2/driver/location          sendDriverLocation(DriverLocationModel, "Bearer t"): a location of a running
//          service, recorded (locations(nationalCode)); {"message":"ok"}
//   POST   /api/v2/driver/status            sendDriverStatus(DriverStatusModel, "Bearer t"): a status of a running service
//          ("13" start, "14" finish ...), recorded (statuses(nationalCode)) and applied to its service (13 running, 14 done,
//          a student's or station's status (targetId) its lastStatus); {"message":"ok"}
//   GET    /api/v2/driver/photo             fetchDriverPhoto (the profile's photo): the bearer's driver's PersonalPhoto
//          document's data URL as the answer's plain text; 204 without a body when there is none
//   GET    /api/v2/driver/profile           fetchDriverProfile (the profile completion): the bearer's driver as a DriverProfileModel {name,
//          family, identityCode, mobile, birthDate, gender, address, lat, lng, nationality, postalCode, phone, province,
//          city, isMarried, drivingLicDate, photo} from the registration's fields and the profile's completion
//   POST   /api/v2/driver/profile/complete  {birthdate, address, lat, lng, postalCode, phone}  completeDriverProfile (the completion's info and address steps):
//          stored with the registration's fields (an address and a point on the map are required, else 400 with the
//          check's message); the driver's status becomes Completed; {"message":"profileCompleted"}
//   GET    /api/v2/bank/details             fetchBankDetails: the bearer's driver's {bankCardNo, bankShabaNo, transactions:
//          [{paymentId, paymentDate, paymentValue, paymentIsDone, paymentDesc, isPayer, paymentType}]}; 404
//          {"message":"bankNotFound"} while the driver has neither numbers nor transactions
//   POST   /api/v2/bank/update  {bankCardNo, bankShabaNo}  updateBank: stores both numbers after the bank's checks (a
//          card of 16 digits, a Sheba number of IR and 24 digits; 400 with the check's message otherwise); {"message":...}
//   GET    /api/v2/messages/details?id=     fetchMessageDetails: {"text", "image"} (a data URL) of a message of the bearer's
//          driver, which marks it read; 404 {"message":"messageNotFound"}
//   GET    /api/v2/messages/new-count?lastId=  fetchNewMessageCount: the number of the bearer's driver's unread messages
//          newer than lastId
//   GET    /api/v2/ticket/list              fetchTickets: the bearer's driver's support tickets [{ticketId, creationDate,
//          isOpen (awaiting the support's answer), subject, department}], newest first; 404 {"message":"ticketNotFound"}
//   POST   /api/v2/ticket/create {subject, text, department}  createTicket: a new ticket awaiting an answer, its thread
//          starting with text; {"message":"ok"}
//   GET    /api/v2/ticket/history?ticketId=  fetchTicketHistory: {isOpen, subject, history: [{ticketMessageId, responderId,
//          responderName, messageText, creationDate}]}; 404 {"message":"ticketNotFound"} for another's
//   POST   /api/v2/ticket/message {ticketId, text}  addTicketMessage: the driver's reply to an answered ticket (it awaits
//          an answer again); {"message":"ok"}; 409 {"message":"awaitingAnswer"} while it awaits one
// Error bodies are exactly {"message":"..."} (the app cuts the text after "message":), with
// 401 {"message":"invalidToken"} for a bad credential or token and 302 {"message":"userDeactivate"}
// (no Location header) for a deactivated driver.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {
    public static final String APP_CREDENTIAL = "mobileApiUser:YOUR_API_PASSWORD";
    static final String PREFIX = "/api/v2/";
    static final int OTP_DIGITS = 5, OTP_MAX_TRIES = 5;
    static final long OTP_TTL_MS = 120_000;
    static final Set<String> STATUSES = Set.of("NoProfile", "NotRegistered", "NotCompleted", "Completed");

    /** Thrown by handlers to answer an error: status plus {"message":...}. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }
    interface Handler { Object handle(HttpExchange ex, JsonObject body) throws IOException; }

    static final class Driver {
        int userId; String nationalCode, mobile, name = "", family = "", registrationStatus, token, pushToken;
        final Map<String, String> profile = new LinkedHashMap<>();   // the registration's other fields, as sent
        boolean active = true;
        List<Integer> roles = List.of(5);   // the driver's roles in the backend (5: driver, the role the app logs in with)
        final Map<String, String> documents = new HashMap<>();   // docType -> data URI
        String bankCardNo, bankShabaNo;                            // the bank details
        final List<JsonObject> transactions = new ArrayList<>();   // the driver's payments, as the bank lists them
    }
    static final class Message { int messageId; String text, startDate, endDate, image; boolean read; }
    static final class Otp { String code, identityCode; long expires; int tries; }
    static final class Vehicle {
        int vehicleId, ownerId; String name, plate;
        String type = "", fuelType = "", color = "", insuranceUniqueNumber, insuranceExpirationDate, techInspectExpirationDate;
        int year, capacity;
        String confirmationStatus = "Pending";   // the backend's review of the vehicle
        final Map<String, String> documents = new HashMap<>();   // docType -> data URI
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();   // a null (a school without a logo) is sent as null
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();   // "METHOD path-after-prefix"
    private final Map<String, Driver> drivers = new LinkedHashMap<>(); // by national code
    private final Map<String, Driver> byToken = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();          // by mobile
    private final List<Map<String, String>> devices = new ArrayList<>();
    private int nextUserId = 1001;
    private final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();       // by vehicleId
    private int nextVehicleId = 501;
    private final Map<String, Vehicle> plates = new LinkedHashMap<>();    // plates the inquiry can look up (no owner)
    private final Map<String, List<Message>> messages = new HashMap<>();          // national code -> the driver's messages
    private int nextMessageId = 1;
    private final Map<Integer, String> provinces = new LinkedHashMap<>();         // id -> name
    private final Map<Integer, Map<Integer, String>> cities = new HashMap<>();     // province id -> (id -> name)
    private String latestVersion, latestMessage = "", latestLink = "";
    private boolean latestForce;
    private HttpServer server;
    private ExecutorService executor;

    // ---- life cycle ----
    public static StandInBackend start(int port) {
        StandInBackend b = new StandInBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) { throw new IllegalStateException("cannot listen on port " + port, e); }
        b.executor = Executors.newFixedThreadPool(4);
        b.server.setExecutor(b.executor);
        b.server.createContext(PREFIX, b::dispatch);
        b.routes();
        b.server.start();
        return b;
    }
    public int port() { return server.getAddress().getPort(); }
    public void stop() { server.stop(0); executor.shutdownNow(); }

    public static void main(String[] args) throws InterruptedException {
        StandInBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend listening on port " + b.port());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- state set-up and inspection (for the start and tests) ----
    public synchronized void setLatestVersion(String version, boolean force, String message, String link) {
        latestVersion = version; latestForce = force;
        latestMessage = message == null ? "" : message; latestLink = link == null ? "" : link;
    }
    /** Copies of the received AppDetailsBody records, oldest first. */
    public synchronized List<Map<String, String>> deviceDetails() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> d : devices) copy.add(new LinkedHashMap<>(d));
        return copy;
    }
    /** Adds (or replaces the mobile/status of) a driver; returns its userId. */
    public synchronized int addDriver(String nationalCode, String mobile, String registrationStatus) {
        if (!STATUSES.contains(registrationStatus)) throw new IllegalArgumentException("status " + registrationStatus);
        Driver d = drivers.computeIfAbsent(nationalCode, k -> newDriver(k));
        d.mobile = mobile; d.registrationStatus = registrationStatus;
        return d.userId;
    }
    public synchronized void setDriverName(String nationalCode, String name, String family) {
        Driver d = driver(nationalCode); d.name = name; d.family = family;
    }
    public synchronized void setRegistrationStatus(String nationalCode, String status) {
        if (!STATUSES.contains(status)) throw new IllegalArgumentException("status " + status);
        driver(nationalCode).registrationStatus = status;
    }
    /** Adds a province and one of its cities (the registration's address lists). */
    public synchronized void addRegion(int provinceId, String provinceName, int cityId, String cityName) {
        provinces.put(provinceId, provinceName);
        cities.computeIfAbsent(provinceId, k -> new LinkedHashMap<>()).put(cityId, cityName);
    }
    /** Adds a contractor under its code (the registration's contractor step looks it up by code); picture a JPEG/PNG, or null;
     *  returns its contractorId. */
    public synchronized int addContractor(String code, String name, String family, String mobile, String companyName, String mime, byte[] picture) {
        Contractor c = new Contractor(); c.contractorId = nextContractorId++; c.code = code; c.name = name; c.family = family;
        c.mobile = mobile; c.companyName = companyName;
        if (picture != null) c.photo = "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(picture);
        contractors.put(code, c);
        return c.contractorId;
    }
    /** The code of the contractor the driver is linked to (POST contractor/assign, or the registration's refCode), or null. */
    public synchronized String contractorOf(String nationalCode) { return driver(nationalCode).profile.get("refCode"); }
    /** Adds a vehicle of the driver; returns its vehicleId. */
    public synchronized int addVehicle(String nationalCode, String name, String plate) {
        Vehicle v = new Vehicle(); v.vehicleId = nextVehicleId++; v.ownerId = driver(nationalCode).userId; v.name = name; v.plate = plate;
        vehicles.put(v.vehicleId, v);
        return v.vehicleId;
    }
    /** The backend's review of a vehicle (Pending, Approved, Rejected). */
    public synchronized void setVehicleStatus(int vehicleId, String status) { vehicles.get(vehicleId).confirmationStatus = status; }
    /** A plate the add-vehicle inquiry can look up, with the details it answers (dates "yyyy-MM-dd", null for none). */
    public synchronized void addPlate(String plate, String name, String type, String fuelType, String color, int year, int capacity,
                                      String insuranceUniqueNumber, String insuranceExpirationDate, String techInspectExpirationDate) {
        Vehicle v = new Vehicle(); v.plate = plate; v.name = name; v.type = type; v.fuelType = fuelType; v.color = color; v.year = year;
        v.capacity = capacity; v.insuranceUniqueNumber = insuranceUniqueNumber; v.insuranceExpirationDate = insuranceExpirationDate;
        v.techInspectExpirationDate = techInspectExpirationDate;
        plates.put(plate, v);
    }
    /** The driver's vehicle of that plate as the app registered it (vehicleDetails' fields), or null. */
    public synchronized JsonObject vehicle(String nationalCode, String plate) {
        int owner = driver(nationalCode).userId;
        return vehicles.values().stream().filter(v -> v.ownerId == owner && plate.equals(v.plate)).findFirst().map(this::details).orElse(null);
    }
    /** Stores one document photo of a vehicle (VehicleCardFront, VehicleCardBack, InsuranceCard, TechInspectCard). */
    /** A vehicle's stored document docType (a data URL), or null (what POST vehicle/document stored). */
    public synchronized String vehicleDocument(int vehicleId, String docType) { Vehicle v = vehicles.get(vehicleId); return v == null ? null : v.documents.get(docType); }
    public synchronized void setVehicleDocument(int vehicleId, String docType, String mime, byte[] image) {
        Vehicle v = vehicles.get(vehicleId);
        if (v == null) throw new IllegalArgumentException("no vehicle " + vehicleId);
        v.documents.put(docType, "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(image));
    }
    /** Stores one document photo of the driver (PersonalPhoto, IdentityCard, LicenceFront, LicenceBack,
     *  PoliceClearanceCert, NonAddictionCert, HealthCert). */
    public synchronized void setDriverDocument(String nationalCode, String docType, String mime, byte[] image) {
        driver(nationalCode).documents.put(docType, "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(image));
    }
    public synchronized void setActive(String nationalCode, boolean active) { driver(nationalCode).active = active; }
    /** The driver's roles, which the driver info carries (addDriver's driver has [5]). */
    public synchronized void setRoles(String nationalCode, Integer... roles) { driver(nationalCode).roles = List.of(roles); }
    /** Ends the driver's session on the backend's side, as an expiry does: its bearer token answers 401 from now on. */
    public synchronized void expireSession(String nationalCode) {
        Driver d = driver(nationalCode);
        if (d.token != null) byToken.remove(d.token);
    }
    public synchronized String lastOtp(String mobile) { Otp o = otps.get(mobile); return o == null ? null : o.code; }
    public synchronized String token(String nationalCode) { Driver d = drivers.get(nationalCode); return d == null ? null : d.token; }
    /** The driver's stored document docType (a data URL), or null (what POST driver/document stored). */
    public synchronized String driverDocument(String nationalCode, String docType) { Driver d = drivers.get(nationalCode); return d == null ? null : d.documents.get(docType); }
    public synchronized String pushToken(String nationalCode) { Driver d = drivers.get(nationalCode); return d == null ? null : d.pushToken; }
    /** The driver holding this bearer token (bare token, no "Bearer "), or null. For later endpoints. */
    synchronized Driver driverByToken(String token) { return byToken.get(token); }

    private Driver driver(String nationalCode) {
        Driver d = drivers.get(nationalCode);
        if (d == null) throw new IllegalArgumentException("no driver " + nationalCode);
        return d;
    }
    private Driver newDriver(String nationalCode) {
        Driver d = new Driver(); d.nationalCode = nationalCode; d.userId = nextUserId++; return d;
    }

    // ---- routes ----
    private void routes() {
        routes.put("POST app/version", (ex, b) -> appVersion(ex));
        routes.put("POST app/details", (ex, b) -> appDetails(ex, b));
        routes.put("POST login/check", (ex, b) -> loginCheck(b));
        routes.put("POST otp/request", (ex, b) -> otpRequest(b));
        routes.put("POST otp/check", (ex, b) -> otpCheck(b));
        routes.put("POST driver/info", (ex, b) -> driverModel(bearer(ex)));
        routes.put("POST driver/push-token", (ex, b) -> setPush(bearer(ex), b));
        routes.put("POST driver/push-token/remove", (ex, b) -> removePush(bearer(ex), b));
        routes.put("POST driver/push-test", (ex, b) -> testPush(bearer(ex), b));
        routes.put("POST register/personal", (ex, b) -> registerPersonal(bearer(ex), b));
        routes.put("POST register/basic-profile", (ex, b) -> registerBasicProfile(bearer(ex), b));
        routes.put("GET regions/provinces", (ex, b) -> regions(provinces));
        routes.put("GET regions/cities", (ex, b) -> regions(citiesOf(ex)));
        routes.put("GET contractor/inquiry", (ex, b) -> contractorInquiry(bearer(ex), ex));
        routes.put("POST contractor/assign", (ex, b) -> assignContractor(bearer(ex), b));
        routes.put("GET vehicle/document", (ex, b) -> vehicleDocument(bearer(ex), ex));
        routes.put("GET driver/document", (ex, b) -> driverDocument(bearer(ex), ex));
        routes.put("POST driver/document", (ex, b) -> uploadDriverDocument(bearer(ex), b));
        routes.put("POST vehicle/document", (ex, b) -> uploadVehicleDocument(bearer(ex), b));
        routes.put("GET vehicle/inquiry", (ex, b) -> vehicleInquiry(bearer(ex), ex));
        routes.put("GET messages", (ex, b) -> messageList(bearer(ex)));
        routes.put("GET messages/details", (ex, b) -> messageDetails(bearer(ex), ex));
        routes.put("GET messages/new-count", (ex, b) -> newMessageCount(bearer(ex), ex));
        routes.put("GET ticket/list", (ex, b) -> ticketList(bearer(ex)));
        routes.put("POST ticket/create", (ex, b) -> createTicket(bearer(ex), b));
        routes.put("GET ticket/history", (ex, b) -> ticketHistory(ticket(bearer(ex), query(ex, "ticketId"))));
        routes.put("POST ticket/message", (ex, b) -> ticketReply(bearer(ex), b));
        routes.put("GET service/list", (ex, b) -> serviceList(bearer(ex)));
        routes.put("GET service/perform", (ex, b) -> servicePerform(bearer(ex), ex));
        routes.put("GET service/students", (ex, b) -> service(bearer(ex), ex).students);
        routes.put("GET service/stations", (ex, b) -> service(bearer(ex), ex).stations);
        routes.put("GET service/details", (ex, b) -> serviceDetails(bearer(ex), ex));
        routes.put("GET service/info", (ex, b) -> serviceInfo(bearer(ex), ex));
        routes.put("GET service/events", (ex, b) -> serviceEvents(bearer(ex), ex));
        routes.put("GET vehicle/list", (ex, b) -> vehicleList(bearer(ex)));
        routes.put("POST vehicle/add", (ex, b) -> addVehicle(bearer(ex), b));
        routes.put("GET vehicle/details", (ex, b) -> vehicleDetails(bearer(ex), ex));
        routes.put("POST driver/location", (ex, b) -> record(locations, bearer(ex), b));
        routes.put("POST driver/status", (ex, b) -> status(bearer(ex), b));
        routes.put("GET driver/photo", (ex, b) -> driverPhoto(bearer(ex)));
        routes.put("GET bank/details", (ex, b) -> bankDetails(bearer(ex)));
        routes.put("GET driver/profile", (ex, b) -> driverProfile(bearer(ex)));
        routes.put("POST driver/profile/complete", (ex, b) -> completeProfile(bearer(ex), b));
        routes.put("POST bank/update", (ex, b) -> bankUpdate(bearer(ex), b));
    }

    private synchronized Object regions(Map<Integer, String> byId) {
        JsonArray a = new JsonArray();
        byId.forEach((id, name) -> { JsonObject o = new JsonObject(); o.addProperty("key", id); o.addProperty("value", name); a.add(o); });
        return a;
    }
    private synchronized Map<Integer, String> citiesOf(HttpExchange ex) {
        String q = ex.getRequestURI().getQuery();
        String id = q == null ? null : Arrays.stream(q.split("&")).filter(p -> p.startsWith("provinceId=")).map(p -> p.substring(11)).findFirst().orElse(null);
        if (id == null || !id.matches("\\d{1,9}")) throw new ApiError(400, "provinceId is required");
        Map<Integer, String> c = cities.get(Integer.parseInt(id));
        if (c == null) throw new ApiError(404, "provinceNotFound");
        return c;
    }

    private synchronized Object contractorInquiry(Driver d, HttpExchange ex) {
        String code = query(ex, "code");
        Contractor c = code == null ? null : contractors.get(code.trim());
        if (c == null) throw new ApiError(404, "contractorNotFound");
        JsonObject o = new JsonObject();
        o.addProperty("name", c.name); o.addProperty("family", c.family); o.addProperty("mobile", c.mobile);
        o.addProperty("companyName", c.companyName); o.addProperty("code", c.code);
        if (c.photo != null) o.addProperty("photo", c.photo);
        o.addProperty("isAssigned", c.code.equals(d.profile.get("refCode")));
        return o;
    }
    private synchronized Object assignContractor(Driver d, JsonObject b) {
        String code = str(b, "contractorCode", true).trim();
        if (!contractors.containsKey(code)) throw new ApiError(404, "contractorNotFound");
        d.profile.put("refCode", code);
        return null;
    }

    private synchronized Object uploadDriverDocument(Driver d, JsonObject b) {
        String docType = str(b, "photoId", true);
        String data = str(b, "data", true);
        d.documents.put(docType, data.startsWith("data:") ? data : "data:image/jpeg;base64," + data);
        return message("ok");
    }

    private synchronized Object driverDocument(Driver d, HttpExchange ex) {
        String docType = query(ex, "docType");
        if (docType == null || docType.isBlank()) throw new ApiError(400, "docType is required");
        String file = d.documents.get(docType);
        if (file == null) throw new ApiError(404, "documentNotUploaded");
        return new Raw(200, file.substring(file.indexOf(',') + 1));
    }

    private synchronized Object vehicleInquiry(Driver d, HttpExchange ex) {
        String plate = query(ex, "plate");
        if (plate == null || plate.isBlank()) throw new ApiError(400, "plate is required");
        JsonObject o = new JsonObject();
        Vehicle found = plates.containsKey(plate) ? plates.get(plate)
                : vehicles.values().stream().filter(v -> plate.equals(v.plate)).findFirst().orElse(null);
        o.addProperty("exists", found != null);
        if (found != null) o.add("vehicle", details(found));
        return o;
    }

    /** A vehicle as VehicleDetailsResult / VehicleInquiryResult read it: every field, absent texts as "". */
    private JsonObject details(Vehicle v) {
        JsonObject o = new JsonObject();
        o.addProperty("vehicleId", v.vehicleId);
        o.addProperty("name", v.name);
        o.addProperty("type", v.type);
        o.addProperty("fuelType", v.fuelType);
        o.addProperty("color", v.color);
        o.addProperty("year", v.year);
        o.addProperty("plate", v.plate);
        o.addProperty("capacity", v.capacity);
        o.addProperty("insuranceUniqueNumber", v.insuranceUniqueNumber == null ? "" : v.insuranceUniqueNumber);
        o.addProperty("insuranceExpirationDate", v.insuranceExpirationDate == null ? "" : v.insuranceExpirationDate);
        o.addProperty("techInspectExpirationDate", v.techInspectExpirationDate == null ? "" : v.techInspectExpirationDate);
        o.addProperty("confirmationStatus", v.confirmationStatus);
        return o;
    }

    private synchronized Object addVehicle(Driver d, JsonObject b) {
        Vehicle v = new Vehicle();
        v.plate = str(b, "plate", true);
        if (!v.plate.matches("\\d{2}\\D\\d{3}_\\d{2}")) throw new ApiError(400, "invalidPlate");
        if (vehicles.values().stream().anyMatch(o -> o.plate.equals(v.plate))) throw new ApiError(400, "vehicleAlreadyRegistered");
        v.name = str(b, "name", true); v.type = str(b, "type", true); v.fuelType = str(b, "fuelType", true); v.color = str(b, "color", true);
        v.insuranceUniqueNumber = str(b, "insuranceUniqueNumber", true);
        v.insuranceExpirationDate = str(b, "insuranceExpirationDate", true);
        v.techInspectExpirationDate = str(b, "techInspectExpirationDate", false);
        String year = str(b, "year", true), capacity = str(b, "capacity", true);
        if (!year.matches("\\d{4}") || !capacity.matches("[1-9]\\d?")) throw new ApiError(400, "invalidYearOrCapacity");
        v.year = Integer.parseInt(year); v.capacity = Integer.parseInt(capacity);
        v.vehicleId = nextVehicleId++; v.ownerId = d.userId;
        vehicles.put(v.vehicleId, v);
        return v.vehicleId;
    }

    private synchronized Object vehicleDetails(Driver d, HttpExchange ex) {
        String id = query(ex, "vehicleId");
        Vehicle v = id == null || !id.matches("\\d{1,9}") ? null : vehicles.get(Integer.parseInt(id));
        if (v == null || v.ownerId != d.userId) throw new ApiError(404, "vehicleNotFound");
        return details(v);
    }

    private synchronized Object vehicleList(Driver d) {
        JsonArray list = new JsonArray();
        for (Vehicle v : vehicles.values()) {
            if (v.ownerId != d.userId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("vehicleId", v.vehicleId);
            o.addProperty("name", v.name);
            o.addProperty("plate", v.plate);
            o.addProperty("confirmationStatus", v.confirmationStatus);
            list.add(o);
        }
        if (list.isEmpty()) throw new ApiError(404, "vehicleNotFound");
        return list;
    }

    private synchronized Object uploadVehicleDocument(Driver d, JsonObject b) {
        String id = str(b, "vehicleId", true);
        if (!id.matches("\\d{1,9}")) throw new ApiError(400, "vehicleId is required");
        String docType = str(b, "photoId", true);
        String data = str(b, "data", true);
        Vehicle v = vehicles.get(Integer.parseInt(id));
        if (v == null || v.ownerId != d.userId) throw new ApiError(404, "vehicleNotFound");
        v.documents.put(docType, data.startsWith("data:") ? data : "data:image/jpeg;base64," + data);
        return message("ok");
    }

    private synchronized Object vehicleDocument(Driver d, HttpExchange ex) {
        String id = query(ex, "vehicleId"), docType = query(ex, "docType");
        if (id == null || !id.matches("\\d{1,9}")) throw new ApiError(400, "vehicleId is required");
        if (docType == null || docType.isBlank()) throw new ApiError(400, "docType is required");
        Vehicle v = vehicles.get(Integer.parseInt(id));
        if (v == null || v.ownerId != d.userId) throw new ApiError(404, "vehicleNotFound");
        String file = v.documents.get(docType);
        if (file == null) throw new ApiError(404, "documentNotUploaded");
        JsonObject o = new JsonObject();
        o.addProperty("vehicleId", v.vehicleId);
        o.addProperty("docType", docType);
        o.addProperty("file", file);
        return o;
    }
    /** The value of one query parameter (URL-decoded), or null. */
    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String p : q.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).equals(name)) return java.net.URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private synchronized Object appVersion(HttpExchange ex) {
        appCredential(ex);
        String reported = query(ex, "appVersion");
        boolean has = latestVersion != null && (reported == null || compareVersions(reported, latestVersion) < 0);
        JsonObject o = new JsonObject();
        o.addProperty("hasUpdate", has);
        o.addProperty("isForce", has && latestForce);
        o.addProperty("message", has ? latestMessage : "");
        o.addProperty("updateVersion", latestVersion == null ? 0 : versionCode(latestVersion));
        o.addProperty("updateLink", has ? latestLink : "");
        return o;
    }

    private synchronized Object appDetails(HttpExchange ex, JsonObject b) {
        appCredential(ex);
        Map<String, String> d = new LinkedHashMap<>();
        for (String k : List.of("osVersion", "phoneBrand", "phoneModel", "appVersion")) d.put(k, str(b, k, false));
        devices.add(d);
        return message("ok");
    }

    private synchronized Object loginCheck(JsonObject b) {
        String code = str(b, "identityCode", true);
        Driver d = drivers.get(code);
        if (d != null && !d.active) throw new ApiError(302, "userDeactivate");
        JsonObject o = new JsonObject();
        o.addProperty("message", d == null ? "notRegistered" : "registered");
        o.addProperty("identityCode", code);
        return o;
    }

    private synchronized Object otpRequest(JsonObject b) {
        String mobile = str(b, "mobile", true), code = str(b, "identityCode", true);
        if (!mobile.matches("0?9\\d{9}")) throw new ApiError(400, "invalidMobile");
        Driver d = drivers.get(code);
        if (d != null && !d.active) throw new ApiError(302, "userDeactivate");
        if (d != null && d.mobile != null && !sameMobile(d.mobile, mobile)) throw new ApiError(400, "mobileMismatch");
        Otp otp = new Otp();
        otp.code = String.valueOf((int) Math.pow(10, OTP_DIGITS - 1) + random.nextInt(9 * (int) Math.pow(10, OTP_DIGITS - 1)));
        otp.identityCode = code; otp.expires = System.currentTimeMillis() + OTP_TTL_MS;
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp.code);
        System.out.flush();
        return message("otpSent");
    }

    private synchronized Object otpCheck(JsonObject b) {
        String mobile = str(b, "mobile", true), code = str(b, "identityCode", true), given = str(b, "otp", true);
        Otp otp = otps.get(mobile);
        if (otp == null || !otp.identityCode.equals(code)) throw new ApiError(400, "invalidOtp");
        if (System.currentTimeMillis() > otp.expires) { otps.remove(mobile); throw new ApiError(400, "otpExpired"); }
        if (!otp.code.equals(given.trim())) {
            if (++otp.tries >= OTP_MAX_TRIES) otps.remove(mobile);
            throw new ApiError(400, "invalidOtp");
        }
        otps.remove(mobile);
        Driver d = drivers.get(code);
        if (d == null) { d = newDriver(code); d.mobile = mobile; d.registrationStatus = "NoProfile"; drivers.put(code, d); }
        if (!d.active) throw new ApiError(302, "userDeactivate");
        if (d.token != null) byToken.remove(d.token);
        d.token = newToken();
        byToken.put(d.token, d);
        return driverJson(d);
    }

    private synchronized Object driverModel(Driver d) { return driverJson(d); }

    // ---- the driver's profile ----
    private synchronized Object driverProfile(Driver d) {
        JsonObject o = new JsonObject();
        o.addProperty("name", d.name); o.addProperty("family", d.family);
        o.addProperty("identityCode", d.nationalCode); o.addProperty("mobile", d.mobile);
        for (String k : List.of("address", "nationality", "province", "city")) o.addProperty(k, d.profile.getOrDefault(k, ""));
        for (String k : List.of("postalCode", "phone", "drivingLicDate")) if (d.profile.containsKey(k)) o.addProperty(k, d.profile.get(k));
        if (d.profile.containsKey("birthdate")) o.addProperty("birthDate", d.profile.get("birthdate"));
        o.addProperty("gender", d.profile.getOrDefault("gender", "0").matches("\\d+") ? Integer.parseInt(d.profile.getOrDefault("gender", "0")) : 0);
        o.addProperty("isMarried", Boolean.parseBoolean(d.profile.getOrDefault("isMarried", "false")));
        o.addProperty("lat", Double.parseDouble(d.profile.getOrDefault("lat", "0")));
        o.addProperty("lng", Double.parseDouble(d.profile.getOrDefault("lng", "0")));
        if (d.documents.containsKey("PersonalPhoto")) o.addProperty("photo", d.documents.get("PersonalPhoto"));
        return o;
    }

    /** The profile's completion: an address and a point on the map are required; the driver is then Completed. */
    private synchronized Object completeProfile(Driver d, JsonObject b) {
        String address = str(b, "address", true);
        double lat = b.get("lat").getAsDouble(), lng = b.get("lng").getAsDouble();
        if (address.isBlank()) throw new ApiError(400, "آدرس را وارد کنید");
        if (lat == 0 && lng == 0) throw new ApiError(400, "موقعیت خود را روی نقشه انتخاب کنید");
        d.profile.put("address", address.trim());
        d.profile.put("lat", String.valueOf(lat)); d.profile.put("lng", String.valueOf(lng));
        for (String k : List.of("birthdate", "postalCode", "phone")) { String v = str(b, k, false); if (v != null) d.profile.put(k, v); }
        d.registrationStatus = "Completed";
        return message("profileCompleted");
    }

    // ---- bank ----
    /** Sets the driver's card and Sheba numbers as the bank holds them (null for none). */
    public synchronized void setBank(String nationalCode, String cardNo, String shabaNo) {
        Driver d = driver(nationalCode); d.bankCardNo = cardNo; d.bankShabaNo = shabaNo;
    }
    /** Adds a payment to the driver's transactions (date "yyyy-MM-dd", type Online/CardToCard/DepositToAccount/Cash). */
    public synchronized void addTransaction(String nationalCode, String id, String date, String value, boolean done,
                                            String description, boolean isPayer, String type) {
        JsonObject t = new JsonObject();
        t.addProperty("paymentId", id); t.addProperty("paymentDate", date); t.addProperty("paymentValue", value);
        t.addProperty("paymentIsDone", done); t.addProperty("paymentDesc", description); t.addProperty("isPayer", isPayer);
        t.addProperty("paymentType", type);
        driver(nationalCode).transactions.add(t);
    }
    public synchronized String bankCardNo(String nationalCode) { return driver(nationalCode).bankCardNo; }
    public synchronized String bankShabaNo(String nationalCode) { return driver(nationalCode).bankShabaNo; }

    private synchronized Object bankDetails(Driver d) {
        if (d.bankCardNo == null && d.bankShabaNo == null && d.transactions.isEmpty()) throw new ApiError(404, "bankNotFound");
        JsonObject o = new JsonObject();
        o.addProperty("bankCardNo", d.bankCardNo); o.addProperty("bankShabaNo", d.bankShabaNo);
        JsonArray list = new JsonArray();
        d.transactions.forEach(list::add);
        o.add("transactions", list);
        // Written with its nulls: every field of the answer is required, an unset number or description included.
        return new Raw(200, new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(o), "application/json");
    }

    /** The bank's checks: a card of 16 digits, a Sheba number of IR and 24 digits; both stored as digits (and IR). */
    private synchronized Object bankUpdate(Driver d, JsonObject b) {
        String card = str(b, "bankCardNo", true).replaceAll("\\D", "");
        String shaba = str(b, "bankShabaNo", true).replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
        if (card.length() != 16) throw new ApiError(400, "شماره کارت باید ۱۶ رقم باشد");
        if (!shaba.matches("IR\\d{24}")) throw new ApiError(400, "شماره شبا باید با IR و ۲۴ رقم باشد");
        d.bankCardNo = card; d.bankShabaNo = shaba;
        return message("اطلاعات حساب بانکی ثبت شد");
    }

    /** An answer written as it is: its status, text and content type, no body for a 204. */
    record Raw(int status, String text, String type) {
        Raw(int status, String text) { this(status, text, "text/plain"); }
    }

    /** The driver's photo: the PersonalPhoto document as text, or 204 when the driver has none. */
    private synchronized Object driverPhoto(Driver d) {
        String photo = d.documents.get("PersonalPhoto");
        return photo == null ? new Raw(204, "") : new Raw(200, photo);
    }

    private synchronized Object registerPersonal(Driver d, JsonObject b) {
        String name = str(b, "name", true), family = str(b, "family", true);
        if (!str(b, "identityCode", true).equals(d.nationalCode) || !sameMobile(str(b, "mobile", true), d.mobile)) throw new ApiError(400, "identityMismatch");
        str(b, "gender", true); str(b, "nationality", true);
        d.name = name.trim(); d.family = family.trim();
        for (String k : List.of("gender", "nationality", "phone", "birthdate")) { String v = str(b, k, false); if (v != null) d.profile.put(k, v); }
        d.registrationStatus = "NotRegistered";
        return driverJson(d);
    }

    private synchronized Object registerBasicProfile(Driver d, JsonObject b) {
        int province = Integer.parseInt(str(b, "province", true)), city = Integer.parseInt(str(b, "city", true));
        if (!provinces.containsKey(province)) throw new ApiError(400, "provinceNotFound");
        if (!cities.getOrDefault(province, Map.of()).containsKey(city)) throw new ApiError(400, "cityNotFound");
        for (String k : List.of("province", "city", "drivingLicDate", "isMarried", "physicalCondition")) d.profile.put(k, str(b, k, true));
        String refCode = str(b, "refCode", false);
        d.registrationStatus = "NotCompleted";
        if (refCode == null || refCode.isBlank()) return message("contractorRequired");
        d.profile.put("refCode", refCode);
        return driverJson(d);
    }

    /** The registration fields the driver sent (its first and address steps), as sent; empty for none. */
    public synchronized Map<String, String> registration(String nationalCode) { return new LinkedHashMap<>(driver(nationalCode).profile); }
    public synchronized String driverName(String nationalCode) { Driver d = driver(nationalCode); return d.name + " " + d.family; }
    public synchronized String registrationStatus(String nationalCode) { return driver(nationalCode).registrationStatus; }

    /** Sends the driver a message shown from startDate to endDate ("yyyy-MM-ddTHH:mm:ss"; the answer carries both,
     *  and this server writes no nulls), image a picture or null; returns its id. */
    public synchronized int addMessage(String nationalCode, String text, String startDate, String endDate, String mime, byte[] image) {
        driver(nationalCode);
        Message m = new Message();
        m.messageId = nextMessageId++; m.text = text; m.startDate = startDate; m.endDate = Objects.requireNonNull(endDate);
        // No picture: an empty data URL (the app splits the image at its comma and shows its own picture for no bytes).
        m.image = image == null ? "data:image/png;base64," : "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(image);
        messages.computeIfAbsent(nationalCode, k -> new ArrayList<>()).add(m);
        return m.messageId;
    }

    private synchronized Object messageList(Driver d) {
        JsonArray list = new JsonArray();
        int last = 0;
        for (Message m : messages.getOrDefault(d.nationalCode, List.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("messageId", m.messageId); o.addProperty("text", m.text);
            o.addProperty("startDate", m.startDate); o.addProperty("endDate", m.endDate);
            list.add(o); last = Math.max(last, m.messageId);
        }
        if (list.isEmpty()) throw new ApiError(404, "messageNotFound");
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        JsonObject o = new JsonObject();
        o.add("briefMessages", newestFirst); o.addProperty("lastMsgId", last);
        return o;
    }

    private synchronized Object messageDetails(Driver d, HttpExchange ex) {
        String id = query(ex, "id");
        for (Message m : messages.getOrDefault(d.nationalCode, List.of()))
            if (String.valueOf(m.messageId).equals(id)) {
                m.read = true;   // opened by its driver
                JsonObject o = new JsonObject();
                o.addProperty("text", m.text); o.addProperty("image", m.image);
                return o;
            }
        throw new ApiError(404, "messageNotFound");
    }

    /** {"count"}: the driver's unread messages newer than lastId (the last one the app has listed). */
    private synchronized Object newMessageCount(Driver d, HttpExchange ex) {
        String lastId = query(ex, "lastId");
        if (lastId == null || !lastId.matches("\\d{1,9}")) throw new ApiError(400, "lastId is required");
        int count = 0;
        for (Message m : messages.getOrDefault(d.nationalCode, List.of()))
            if (!m.read && m.messageId > Integer.parseInt(lastId)) count++;
        return count;
    }

    /** Whether the driver has opened the message (its details were asked for). */
    public synchronized boolean messageRead(String nationalCode, int messageId) {
        for (Message m : messages.getOrDefault(nationalCode, List.of())) if (m.messageId == messageId) return m.read;
        throw new IllegalArgumentException("no message " + messageId);
    }

    // ---- support tickets ----
    static final class Ticket {
        int ticketId, ownerId; String subject, department, creationDate;
        boolean isOpen;   // awaiting the support's answer
        final List<JsonObject> thread = new ArrayList<>();   // TicketHistoryListModel objects, oldest first
    }
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();   // by ticketId
    private int nextTicketId = 71, nextTicketMessageId = 1;
    private static final java.time.format.DateTimeFormatter STAMP = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private synchronized Object ticketList(Driver d) {
        JsonArray a = new JsonArray();
        for (Ticket t : tickets.values()) {
            if (t.ownerId != d.userId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ticketId", t.ticketId); o.addProperty("creationDate", t.creationDate); o.addProperty("isOpen", t.isOpen);
            o.addProperty("subject", t.subject); o.addProperty("department", t.department);
            a.add(o);
        }
        if (a.isEmpty()) throw new ApiError(404, "ticketNotFound");
        JsonArray newestFirst = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) newestFirst.add(a.get(i));
        return newestFirst;
    }
    private synchronized Object createTicket(Driver d, JsonObject b) {
        Ticket t = new Ticket();
        t.subject = str(b, "subject", true); t.department = str(b, "department", true);
        String text = str(b, "text", true);
        t.ticketId = nextTicketId++; t.ownerId = d.userId; t.isOpen = true;
        t.creationDate = java.time.LocalDateTime.now().format(STAMP);
        tickets.put(t.ticketId, t);
        addToThread(t, d.userId, (d.name + " " + d.family).trim(), text);
        return message("ok");
    }
    private synchronized Ticket ticket(Driver d, String id) {
        Ticket t = id != null && id.matches("\\d{1,9}") ? tickets.get(Integer.parseInt(id)) : null;
        if (t == null || t.ownerId != d.userId) throw new ApiError(404, "ticketNotFound");
        return t;
    }
    private synchronized Object ticketHistory(Ticket t) {
        JsonObject o = new JsonObject();
        o.addProperty("isOpen", t.isOpen); o.addProperty("subject", t.subject);
        JsonArray history = new JsonArray();
        t.thread.forEach(history::add);
        o.add("history", history);
        return o;
    }
    private synchronized Object ticketReply(Driver d, JsonObject b) {
        Ticket t = ticket(d, b.has("ticketId") ? b.get("ticketId").getAsString() : null);
        if (t.isOpen) throw new ApiError(409, "awaitingAnswer");   // the app locks the reply while the ticket waits
        addToThread(t, d.userId, (d.name + " " + d.family).trim(), str(b, "text", true));
        t.isOpen = true;
        return message("ok");
    }
    private void addToThread(Ticket t, int responderId, String responderName, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("ticketMessageId", nextTicketMessageId++); m.addProperty("responderId", responderId);
        m.addProperty("responderName", responderName); m.addProperty("messageText", text);
        m.addProperty("creationDate", java.time.LocalDateTime.now().format(STAMP));
        t.thread.add(m);
    }

    /** Opens a ticket for the driver (awaiting an answer), its thread starting with text; returns its id. */
    public synchronized int addTicket(String nationalCode, String subject, String department, String text) {
        Driver d = driver(nationalCode);
        JsonObject b = new JsonObject();
        b.addProperty("subject", subject); b.addProperty("department", department); b.addProperty("text", text);
        createTicket(d, b);
        return nextTicketId - 1;
    }

    /** The support answers the ticket (as responderId 1, a user id no driver has): it is no longer awaiting an answer. */
    public synchronized void answerTicket(int ticketId, String supportName, String text) {
        Ticket t = tickets.get(ticketId);
        addToThread(t, 1, supportName, text);
        t.isOpen = false;
    }
    /** The driver's tickets as "ticketId subject department" lines, oldest first (what the app sent). */
    public synchronized List<String> tickets(String nationalCode) {
        int owner = driver(nationalCode).userId;
        List<String> out = new ArrayList<>();
        for (Ticket t : tickets.values()) if (t.ownerId == owner) out.add(t.ticketId + " " + t.subject + " " + t.department);
        return out;
    }
    /** A ticket's thread as "responderName: text" lines, oldest first. */
    public synchronized List<String> ticketThread(int ticketId) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : tickets.get(ticketId).thread) out.add(m.get("responderName").getAsString() + ": " + m.get("messageText").getAsString());
        return out;
    }

    // ---- live location / status of a running service ----
    private final Map<String, List<JsonObject>> locations = new HashMap<>();   // national code -> locations as sent
    private final Map<String, List<JsonObject>> statuses = new HashMap<>();    // national code -> statuses as sent

    private synchronized Object record(Map<String, List<JsonObject>> into, Driver d, JsonObject b) {
        if (b == null) throw new ApiError(400, "body is required");
        into.computeIfAbsent(d.nationalCode, k -> new ArrayList<>()).add(b);
        return message("ok");
    }
    /** Records a status and applies it to the service it names: 13 starts it (status 4, running), 14 finishes it
     *  (5, done), a student's status (its targetId) becomes that student's lastStatus. */
    private synchronized Object status(Driver d, JsonObject b) {
        Object answer = record(statuses, d, b);
        Service v = b.has("serviceId") && b.get("serviceId").getAsString().matches("\\d{1,9}")
                ? services.get(Integer.parseInt(b.get("serviceId").getAsString())) : null;
        String code = str(b, "statusCode", false), target = b.has("targetId") && !b.get("targetId").isJsonNull() ? b.get("targetId").getAsString() : null;
        if (v == null || v.ownerId != d.userId || code == null) return answer;
        if (code.equals("13")) v.status = 4;
        else if (code.equals("14")) v.status = 5;
        else if (target != null) {
            for (JsonElement e : v.students) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("studentId").getAsString().equals(target)) o.addProperty("lastStatus", Integer.parseInt(code));
            }
            for (JsonElement e : v.stations) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("stationId").getAsString().equals(target)) o.addProperty("lastStatus", Integer.parseInt(code));
            }
        }
        return answer;
    }
    public synchronized List<JsonObject> locations(String nationalCode) { return new ArrayList<>(locations.getOrDefault(nationalCode, List.of())); }
    public synchronized List<JsonObject> statuses(String nationalCode) { return new ArrayList<>(statuses.getOrDefault(nationalCode, List.of())); }

    private synchronized Object setPush(Driver d, JsonObject b) {
        d.pushToken = str(b, "token", true);
        return message("ok");
    }

    private final List<JsonObject> pushes = new ArrayList<>();   // test pushes as sent, each with its token

    private synchronized Object testPush(Driver d, JsonObject b) {
        if (d.pushToken == null) throw new ApiError(409, "noPushToken");
        JsonObject push = new JsonObject();
        push.addProperty("token", d.pushToken);
        push.addProperty("title", str(b, "title", false));
        push.addProperty("body", str(b, "body", false));
        pushes.add(push);
        return message("ok");
    }

    public synchronized List<JsonObject> pushesSent() { return new ArrayList<>(pushes); }

    private synchronized Object removePush(Driver d, JsonObject b) {
        String t = b == null ? null : str(b, "token", false);
        if (t == null || t.isEmpty() || t.equals(d.pushToken)) d.pushToken = null;
        return message("ok");
    }

    // ---- helpers ----
    private JsonObject driverJson(Driver d) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", d.userId);
        o.addProperty("name", d.name);
        o.addProperty("family", d.family);
        o.addProperty("token", d.token);
        o.addProperty("registrationStatus", d.registrationStatus);
        JsonArray roles = new JsonArray(); d.roles.forEach(roles::add);
        o.add("roles", roles);
        return o;
    }

    /** 200 random characters: the app keeps only tokens of at least 128 characters (it cuts key parts from the end). */
    private String newToken() {
        byte[] bytes = new byte[150];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void appCredential(HttpExchange ex) {
        if (!APP_CREDENTIAL.equals(ex.getRequestHeaders().getFirst("Authorization"))) throw new ApiError(401, "invalidToken");
    }

    /** The active driver named by "Authorization: Bearer <token>"; 401 or 302 otherwise. */
    Driver bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Driver d = h != null && h.startsWith("Bearer ") ? driverByToken(h.substring(7)) : null;
        if (d == null) throw new ApiError(401, "invalidToken");
        if (!d.active) throw new ApiError(302, "userDeactivate");
        return d;
    }

    static String str(JsonObject b, String key, boolean required) {
        JsonElement e = b == null ? null : b.get(key);
        String s = e == null || e.isJsonNull() ? null : e.getAsString();
        if (required && (s == null || s.isBlank())) throw new ApiError(400, key + " is required");
        return s;
    }
    static JsonObject message(String m) { JsonObject o = new JsonObject(); o.addProperty("message", m); return o; }

    private static boolean sameMobile(String a, String b) { return a.replaceFirst("^0", "").equals(b.replaceFirst("^0", "")); }
    private static int versionCode(String v) {
        String digits = v.replaceAll("\\D", ""); // "12" -> 12; a name like "1.2.3" -> 123
        try { return digits.isEmpty() ? 0 : Integer.parseInt(digits); } catch (NumberFormatException e) { return 0; }
    }
    /** Dot-separated numeric compare ("1.10" > "1.9"); non-numeric parts compare as text. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+") ? new java.math.BigInteger(p).compareTo(new java.math.BigInteger(q)) : p.compareTo(q);
            if (c != 0) return c;
        }
        return 0;
    }

    private final Map<String, Integer> asked = new HashMap<>();     // "METHOD path-after-prefix" -> requests received
    private final Map<String, Integer> outages = new HashMap<>();   // "METHOD path-after-prefix" -> requests still to refuse
    /** The next [times] requests of a route (e.g. "GET regions/provinces") are answered 503, as by a service that is down. */
    public synchronized void refuse(String route, int times) { outages.put(route, times); }
    private final Set<String> dropped = new HashSet<>();           // "METHOD path-after-prefix" cut off unanswered
    /** While [on], a route's requests are cut off unanswered, as on a connection lost on the way. */
    public synchronized void drop(String route, boolean on) { if (on) dropped.add(route); else dropped.remove(route); }
    /** How many requests of a route (e.g. "GET regions/provinces") the backend has received. */
    public synchronized int requests(String route) { return asked.getOrDefault(route, 0); }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200; Object answer;
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length()).replaceAll("/+$", "");
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) {
                boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                throw new ApiError(known ? 405 : 404, known ? "methodNotAllowed" : "notFound");
            }
            String route = ex.getRequestMethod() + " " + path;
            synchronized (this) {
                asked.merge(route, 1, Integer::sum);
                if (dropped.contains(route)) {
                    ex.close();
                    return;
                }
                if (outages.getOrDefault(route, 0) > 0) {
                    outages.merge(route, -1, Integer::sum);
                    throw new ApiError(503, "serviceUnavailable");
                }
            }
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                JsonElement e = raw.isBlank() ? null : JsonParser.parseString(raw);
                body = e == null ? new JsonObject() : e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (JsonParseException e) { body = null; }
            if (body == null) throw new ApiError(400, "invalidBody");
            answer = h.handle(ex, body);
        } catch (ApiError e) {
            status = e.status; answer = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 500; answer = message("internalServerError");
            e.printStackTrace();
        }
        if (answer instanceof Raw raw) {
            byte[] text = raw.text().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", raw.type() + "; charset=utf-8");
            ex.sendResponseHeaders(raw.status(), raw.status() == 204 ? -1 : text.length);
            if (raw.status() != 204) ex.getResponseBody().write(text);
            ex.close();
            return;
        }
        if (answer == null) {   // done, nothing to say: 204 without a body
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- services ----
    /** A school or organisation that services go to: its gender (of the pupils), position, address and logo. */
    static final class School { int schoolId, gender; double lat, lng; String name, address = "", logo; }
    /** A contractor (the transport company a driver is linked to by its code, the registration's refCode). */
    static final class Contractor { int contractorId; String code, name, family, mobile, companyName, photo; }
    static final class Service {
        int serviceId, ownerId, status; School school; String serviceType, category, name, pickupTime, deliveryTime;
        final JsonArray students = new JsonArray(), stations = new JsonArray();
        final Map<String, JsonObject> days = new HashMap<>();   // "yyyy-MM-dd" -> ServiceEventModel
        // The service's period and the days it runs (Saturday first), which its details give (setServiceSchedule).
        String startDate = java.time.LocalDate.now() + "T00:00:00", endDate = java.time.LocalDate.now().plusYears(1) + "T00:00:00";
        String weekdays = "1111100";
    }
    private final Map<Integer, Service> services = new LinkedHashMap<>();   // by serviceId
    private int nextServiceId = 301;
    private final Map<String, School> schools = new LinkedHashMap<>();      // by name
    private int nextSchoolId = 701;
    private final Map<String, Contractor> contractors = new LinkedHashMap<>();   // by code
    private int nextContractorId = 901;

    /** Adds (or updates) the school or organisation of this name that services go to; returns its schoolId. */
    public synchronized int addSchool(String name, int gender, double lat, double lng, String address, String logo) {
        School school = school(name);
        school.gender = gender; school.lat = lat; school.lng = lng; school.address = address; school.logo = logo;
        return school.schoolId;
    }
    private School school(String name) {
        return schools.computeIfAbsent(name, k -> { School o = new School(); o.schoolId = nextSchoolId++; o.name = k; return o; });
    }
    /** Links the driver to the contractor of this code (what the registration's refCode does). */
    public synchronized void setContractor(String nationalCode, String code) { driver(nationalCode).profile.put("refCode", code); }
    /** The contractor the service's driver is linked to, or null. */
    private Contractor contractorOf(Service v) {
        for (Driver d : drivers.values()) if (d.userId == v.ownerId) return contractors.get(d.profile.get("refCode"));
        return null;
    }

    /** Gives the driver a service: category "School" or "Organization", serviceType "ToSchool"/"FromSchool",
     *  status 1 (late) .. 5 (done), times "HH:mm:ss"; returns its serviceId. */
    public synchronized int addService(String nationalCode, String category, String serviceType, String name,
                                       String pickupTime, String deliveryTime, int status) {
        Service v = new Service(); v.serviceId = nextServiceId++; v.ownerId = driver(nationalCode).userId;
        v.category = category; v.serviceType = serviceType; v.name = name; v.pickupTime = pickupTime;
        v.deliveryTime = deliveryTime; v.status = status; v.school = school(name);
        services.put(v.serviceId, v);
        return v.serviceId;
    }
    /** Adds a student to a school service: its home (lat/lng), gender (0 boy, 1 girl) and its parents' phone numbers
     *  (the first the father's, the second the mother's). */
    public synchronized void addStudent(int serviceId, int studentId, String displayName, String address, double lat, double lng,
                                        int gender, String... parentPhones) {
        JsonObject o = new JsonObject(), parents = new JsonObject();
        for (int i = 0; i < parentPhones.length; i++) parents.addProperty(i == 0 ? "father" : "mother", parentPhones[i]);
        o.addProperty("homeLat", lat); o.addProperty("homeLng", lng);
        o.addProperty("displayName", displayName); o.addProperty("address", address);
        o.addProperty("lastStatus", 0); o.addProperty("stag", ""); o.addProperty("studentGender", gender);
        o.addProperty("studentId", studentId); o.add("parents", parents); o.add("photo", JsonNull.INSTANCE);
        services.get(serviceId).students.add(o);
    }
    /** Adds a station (at lat/lng) to an organisation service. */
    public synchronized void addStation(int serviceId, int stationId, String name, String address, String stationTime, double lat,
                                        double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat); o.addProperty("lng", lng); o.addProperty("name", name); o.addProperty("address", address);
        o.addProperty("lastStatus", 0); o.addProperty("stationId", stationId); o.addProperty("trafficPlan", 0);
        o.addProperty("stationTime", stationTime);
        services.get(serviceId).stations.add(o);
    }
    /** The bearer's service named by the serviceId query parameter. */
    private synchronized Service service(Driver d, HttpExchange ex) {
        String id = query(ex, "serviceId");
        if (id == null || !id.matches("\\d{1,9}")) throw new ApiError(400, "serviceId is required");
        Service v = services.get(Integer.parseInt(id));
        if (v == null || v.ownerId != d.userId) throw new ApiError(404, "serviceNotFound");
        return v;
    }
    /** Sets a service's period ("yyyy-MM-dd") and the days it runs: seven '1' or '0', Saturday first. */
    public synchronized void setServiceSchedule(int serviceId, String startDate, String endDate, String weekdays) {
        Service v = services.get(serviceId);
        v.startDate = startDate + "T00:00:00"; v.endDate = endDate + "T00:00:00"; v.weekdays = weekdays;
    }
    /** A service's own details (the details screen's fields) as a SchoolServiceDetailsModel, or an OrgServiceDetailsModel for an
     *  "Organization" service: its times, period and days, its school's or organisation's details, the driver's contractor. */
    private synchronized Object serviceInfo(Driver d, HttpExchange ex) {
        Service v = service(d, ex);
        String place = "Organization".equals(v.category) ? "organization" : "school";
        JsonObject o = new JsonObject();
        o.addProperty("serviceId", v.serviceId); o.addProperty("serviceType", v.serviceType);
        o.addProperty("serviceStartDate", v.startDate); o.addProperty("serviceEndDate", v.endDate);
        o.addProperty("pickupTime", v.pickupTime); o.addProperty("deliveryTime", v.deliveryTime);
        o.addProperty(place + "Id", v.school.schoolId); o.addProperty(place + "Name", v.name);
        o.addProperty(place + "Address", v.school.address); o.addProperty(place + "Photo", v.school.logo);
        if (place.equals("school")) {
            o.addProperty("schoolGender", v.school.gender); o.addProperty("schoolLat", v.school.lat); o.addProperty("schoolLng", v.school.lng);
        }
        Contractor c = contractorOf(v);
        o.addProperty("contractorId", c == null ? 0 : c.contractorId);
        o.addProperty("contractorName", c == null ? "" : c.name); o.addProperty("contractorMobile", c == null ? "" : c.mobile);
        String[] names = {"saturday", "sunday", "monday", "tuesday", "wednesday", "thursday", "friday"};
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], v.weekdays.charAt(i) == '1');
        return o;
    }
    /** The details screen's list: an "Organization" service's stations, a school service's students. */
    private synchronized Object serviceDetails(Driver d, HttpExchange ex) {
        Service v = service(d, ex);
        return "Organization".equals(v.category) ? v.stations : v.students;
    }
    /** The bearer's driver's services (the services list); the checksum changes with what a row shows. */
    private synchronized Object serviceList(Driver d) {
        JsonArray list = new JsonArray();
        for (Service v : services.values()) {
            if (v.ownerId != d.userId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("scabServiceId", v.serviceId); o.addProperty("serviceStatus", v.status);
            o.addProperty("serviceType", v.serviceType); o.addProperty("pickupTime", v.pickupTime);
            o.addProperty("deliveryTime", v.deliveryTime); o.addProperty("schoolId", v.school.schoolId);
            Contractor c = contractorOf(v);
            o.addProperty("schoolName", v.name); o.addProperty("contractorName", c == null ? "" : c.name);
            o.addProperty("contractorId", c == null ? 0 : c.contractorId);
            o.addProperty("checksum", Integer.toHexString(Objects.hash(v.serviceId, v.status, v.serviceType, v.pickupTime, v.deliveryTime, v.name)));
            o.addProperty("category", v.category); o.addProperty("photo", v.school.logo);
            list.add(o);
        }
        if (list.isEmpty()) throw new ApiError(404, "serviceNotFound");
        return list;
    }
    private synchronized Object servicePerform(Driver d, HttpExchange ex) {
        Service v = service(d, ex);
        JsonObject o = new JsonObject();
        if ("Organization".equals(v.category)) {
            o.addProperty("serviceId", v.serviceId); o.addProperty("serviceType", v.serviceType);
            o.addProperty("startTime", v.pickupTime.substring(0, 5));
            o.addProperty("endTime", v.deliveryTime.substring(0, 5));
            o.addProperty("name", v.name);
            return o;
        }
        o.addProperty("serviceId", v.serviceId); o.addProperty("serviceStatus", v.status);
        o.addProperty("serviceType", v.serviceType); o.addProperty("pickupTime", v.pickupTime);
        o.addProperty("deliveryTime", v.deliveryTime); o.addProperty("schoolId", v.school.schoolId);
        o.addProperty("schoolGender", v.school.gender); o.addProperty("schoolLat", v.school.lat); o.addProperty("schoolLng", v.school.lng);
        o.addProperty("schoolName", v.name); o.addProperty("schoolAddress", v.school.address); o.addProperty("schoolPhoto", v.school.logo);
        Contractor c = contractorOf(v);
        o.addProperty("contractorName", c == null ? "" : c.name); o.addProperty("contractorMobile", c == null ? "" : c.mobile);
        return o;
    }
    /** Records an event of a service's day ("yyyy-MM-dd"): its time ("HH:mm"), text and distance; the day keeps
     *  the duration and the top speed given last. */
    public synchronized void addServiceEvent(int serviceId, String date, String time, String description, int distanceMeters,
                                             String duration, int maxSpeedKmph) {
        Service v = services.get(serviceId);
        JsonObject day = v.days.computeIfAbsent(date, k -> { JsonObject o = new JsonObject(); o.add("eventItems", new JsonArray()); return o; });
        day.addProperty("serviceType", v.serviceType);
        day.addProperty("serviceDuration", duration);
        day.addProperty("driverMaxSpeedKmph", maxSpeedKmph);
        JsonObject e = new JsonObject();
        e.addProperty("description", description); e.addProperty("time", time); e.addProperty("distanceMeters", distanceMeters);
        day.getAsJsonArray("eventItems").add(e);
    }
    private synchronized Object serviceEvents(Driver d, HttpExchange ex) {
        Service v = service(d, ex);
        String date = query(ex, "date");
        if (date == null || date.length() < 10) throw new ApiError(400, "date is required");
        JsonObject day = v.days.get(date.substring(0, 10));
        if (day == null) throw new ApiError(404, "noEvents");
        return day;
    }
}

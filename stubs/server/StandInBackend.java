// Stand-in for the app's backend (api/v2): app version and device details, login, OTP, driver info, push token, vehicle
// documents; state in memory.
//
// Paths seen in the app code: POST login/check, POST otp/request, POST otp/check (app/auth/*Request.kt).
// Paths chosen here (the app's ApiClient does not show them; the API client must use the same ones):
//   POST   /api/v2/app/version              checkAppVersion(credential), no body
//   POST   /api/v2/app/details              fetchAppDetails(AppDetailsBody, credential)
//   POST   /api/v2/driver/info              fetchLoginToken(TokenLoginBody{role}, "Bearer t") (GET accepted too)
//   POST   /api/v2/driver/push-token        setPushToken(PushTokenBody, "Bearer t")
//   POST   /api/v2/driver/push-token/remove removePushToken(PushTokenBody, "Bearer t") (DELETE /driver/push-token too)
//   GET    /api/v2/regions/provinces        fetchProvinces(): [{id, name}] (LoginService.loadServices)
//   GET    /api/v2/regions/cities?provinceId=  fetchCities(id): the province's [{id, name}] (LoginService.loadDetails)
//   POST   /api/v2/register/personal        registerPersonal(PersonalInfoRegisterBody, "Bearer t"): the driver's name and
//          details (registration R1; the identity code and mobile must be the bearer's); the driver (status NotRegistered)
//   POST   /api/v2/register/basic-profile   registerBasicProfile(DriverBasicProfileRegisterBody, "Bearer t") (R2): province
//          and city must be listed; with a refCode the driver (status NotCompleted) and it is done, without one
//          {"message":"contractorRequired"} (the contractor step comes next)
//   GET    /api/v2/vehicle/document?vehicleId=&docType=  fetchVehicleDocument: {"file": "data:<mime>;base64,..."} of a
//          vehicle of the bearer's driver; 404 {"message":"vehicleNotFound"|"documentNotUploaded"}
//   GET    /api/v2/vehicle/list             fetchVehicles: the bearer's driver's vehicles [{vehicleId, name, plate,
//          confirmationStatus}]; 404 {"message":"vehicleNotFound"} when the driver has none
//   GET    /api/v2/vehicle/inquiry?plate=   inquireVehicle (the add-vehicle plate lookup): {"exists": true, "vehicle":
//          {vehicleId, name, plate}} for a plate of a known vehicle (any driver's), {"exists": false} otherwise
//   GET    /api/v2/service/perform?serviceId=&serviceType=&category=  fetchServicePerform (S6, a service's start): a
//          SchoolServicePerformModel, or {serviceId, serviceType, startTime, endTime} of an "Organization" service, of one of the bearer's services;
//          404 {"message":"serviceNotFound"}
//   GET    /api/v2/service/list                fetchServiceList (S1, the services list): the bearer's driver's services as
//          [ScabServiceModel] {scabServiceId, serviceStatus, serviceType, pickupTime, deliveryTime, schoolId, schoolName,
//          contractorName, contractorId, checksum, category, photo}; 404 {"message":"serviceNotFound"} when there are none
//   GET    /api/v2/service/students?serviceId=&serviceType=  fetchServiceStudents: the school service's [StudentModel]
//   GET    /api/v2/service/stations?serviceId=&serviceType=  fetchServiceStations: the organisation service's [StationModel]
//   GET    /api/v2/service/details?serviceId=&serviceType=&category=  fetchServiceDetails (S4, the details screen's list):
//          the service's [StationModel] for an "Organization" service, else its [StudentModel]
//   GET    /api/v2/service/events?serviceId=&date=yyyy-MM-ddTHH:mm&serviceType=&category=  fetchServiceEvents (S5): the
//          service's day as a ServiceEventModel {serviceType, serviceDuration, driverMaxSpeedKmph, eventItems:
//          [{description, time, distanceMeters}]}; 404 {"message":"noEvents"} for a day without events
//   GET    /api/v2/driver/document?docType=  fetchDriverDocument: {"file": "data:<mime>;base64,..."} of the bearer's
//          driver; 404 {"message":"documentNotUploaded"}
//   POST   /api/v2/vehicle/document  {vehicleId, photoId, data}  uploadVehicleDocument (V4): stores a document of a vehicle of
//          the bearer's driver as data (as driver/document does); {"message":"ok"}; 404 {"message":"vehicleNotFound"}
//   POST   /api/v2/driver/document  {photoId, data}  uploadDriverDocument (D1): stores the bearer's driver's document
//          photoId (one of driver/document's docTypes) as data (a data URL, or plain base64 taken as a JPEG); {"message":"ok"}
//   GET    /api/v2/messages                 fetchMessages: the bearer's driver's messages {"briefMessages": [{messageId, text,
//          startDate, endDate}], "lastMsgId"} (newest first; lastMsgId 0 for none)
//   POST   /api/v2/driver/location          sendDriverLocation(DriverLocationModel, "Bearer t"): a location of a running
//          service, recorded (locations(nationalCode)); {"message":"ok"}
//   POST   /api/v2/driver/status            sendDriverStatus(DriverStatusModel, "Bearer t"): a status of a running service
//          ("13" start, "14" finish ...), recorded (statuses(nationalCode)) and applied to its service (13 running, 14 done,
//          a student's status its lastStatus); {"message":"ok"}
//   GET    /api/v2/messages/details?id=     fetchMessageDetails: {"text", "image"} (a data URL) of a message of the bearer's
//          driver; 404 {"message":"messageNotFound"}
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
        final Map<String, String> documents = new HashMap<>();   // docType -> data URI
    }
    static final class Message { int messageId; String text, startDate, endDate, image; }
    static final class Otp { String code, identityCode; long expires; int tries; }
    static final class Vehicle {
        int vehicleId, ownerId; String name, plate;
        String confirmationStatus = "Pending";   // the backend's review of the vehicle
        final Map<String, String> documents = new HashMap<>();   // docType -> data URI
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();   // "METHOD path-after-prefix"
    private final Map<String, Driver> drivers = new LinkedHashMap<>(); // by national code
    private final Map<String, Driver> byToken = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();          // by mobile
    private final List<Map<String, String>> devices = new ArrayList<>();
    private int nextUserId = 1001;
    private final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();       // by vehicleId
    private int nextVehicleId = 501;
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
    /** Adds a vehicle of the driver; returns its vehicleId. */
    public synchronized int addVehicle(String nationalCode, String name, String plate) {
        Vehicle v = new Vehicle(); v.vehicleId = nextVehicleId++; v.ownerId = driver(nationalCode).userId; v.name = name; v.plate = plate;
        vehicles.put(v.vehicleId, v);
        return v.vehicleId;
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
    /** Signs the driver in as an OTP check does (a new bearer token, the old one dropped); returns the token. */
    public synchronized String issueToken(String nationalCode) {
        Driver d = driver(nationalCode);
        if (d.token != null) byToken.remove(d.token);
        d.token = newToken();
        byToken.put(d.token, d);
        return d.token;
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
        routes.put("GET driver/info", (ex, b) -> driverModel(bearer(ex)));
        routes.put("POST driver/push-token", (ex, b) -> setPush(bearer(ex), b));
        routes.put("POST driver/push-token/remove", (ex, b) -> removePush(bearer(ex), b));
        routes.put("DELETE driver/push-token", (ex, b) -> removePush(bearer(ex), b));
        routes.put("POST register/personal", (ex, b) -> registerPersonal(bearer(ex), b));
        routes.put("POST register/basic-profile", (ex, b) -> registerBasicProfile(bearer(ex), b));
        routes.put("GET regions/provinces", (ex, b) -> regions(provinces));
        routes.put("GET regions/cities", (ex, b) -> regions(citiesOf(ex)));
        routes.put("GET vehicle/document", (ex, b) -> vehicleDocument(bearer(ex), ex));
        routes.put("GET driver/document", (ex, b) -> driverDocument(bearer(ex), ex));
        routes.put("POST driver/document", (ex, b) -> uploadDriverDocument(bearer(ex), b));
        routes.put("POST vehicle/document", (ex, b) -> uploadVehicleDocument(bearer(ex), b));
        routes.put("GET vehicle/inquiry", (ex, b) -> vehicleInquiry(bearer(ex), ex));
        routes.put("GET messages", (ex, b) -> messageList(bearer(ex)));
        routes.put("GET messages/details", (ex, b) -> messageDetails(bearer(ex), ex));
        routes.put("GET service/list", (ex, b) -> serviceList(bearer(ex)));
        routes.put("GET service/perform", (ex, b) -> servicePerform(bearer(ex), ex));
        routes.put("GET service/students", (ex, b) -> service(bearer(ex), ex).students);
        routes.put("GET service/stations", (ex, b) -> service(bearer(ex), ex).stations);
        routes.put("GET service/details", (ex, b) -> serviceDetails(bearer(ex), ex));
        routes.put("GET service/events", (ex, b) -> serviceEvents(bearer(ex), ex));
        routes.put("GET vehicle/list", (ex, b) -> vehicleList(bearer(ex)));
        routes.put("POST driver/location", (ex, b) -> record(locations, bearer(ex), b));
        routes.put("POST driver/status", (ex, b) -> status(bearer(ex), b));
    }

    private synchronized Object regions(Map<Integer, String> byId) {
        JsonArray a = new JsonArray();
        byId.forEach((id, name) -> { JsonObject o = new JsonObject(); o.addProperty("id", id); o.addProperty("name", name); a.add(o); });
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
        JsonObject o = new JsonObject();
        o.addProperty("docType", docType);
        o.addProperty("file", file);
        return o;
    }

    private synchronized Object vehicleInquiry(Driver d, HttpExchange ex) {
        String plate = query(ex, "plate");
        if (plate == null || plate.isBlank()) throw new ApiError(400, "plate is required");
        JsonObject o = new JsonObject();
        Vehicle found = vehicles.values().stream().filter(v -> plate.equals(v.plate)).findFirst().orElse(null);
        o.addProperty("exists", found != null);
        if (found != null) {
            JsonObject v = new JsonObject();
            v.addProperty("vehicleId", found.vehicleId);
            v.addProperty("name", found.name);
            v.addProperty("plate", found.plate);
            o.add("vehicle", v);
        }
        return o;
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
        String reported = devices.isEmpty() ? null : devices.get(devices.size() - 1).get("appVersion");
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

    /** The registration fields the driver sent (R1/R2), as sent; empty for none. */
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
                JsonObject o = new JsonObject();
                o.addProperty("text", m.text); o.addProperty("image", m.image);
                return o;
            }
        throw new ApiError(404, "messageNotFound");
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
        }
        return answer;
    }
    public synchronized List<JsonObject> locations(String nationalCode) { return new ArrayList<>(locations.getOrDefault(nationalCode, List.of())); }
    public synchronized List<JsonObject> statuses(String nationalCode) { return new ArrayList<>(statuses.getOrDefault(nationalCode, List.of())); }

    private synchronized Object setPush(Driver d, JsonObject b) {
        d.pushToken = str(b, "token", true);
        return message("ok");
    }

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
        JsonArray roles = new JsonArray(); roles.add(5);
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

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200; Object answer;
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length()).replaceAll("/+$", "");
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) {
                boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                throw new ApiError(known ? 405 : 404, known ? "methodNotAllowed" : "notFound");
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
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- services (S1, S5, S6) ----
    static final class Service {
        int serviceId, ownerId, status, schoolId; String serviceType, category, name, pickupTime, deliveryTime;
        final JsonArray students = new JsonArray(), stations = new JsonArray();
        final Map<String, JsonObject> days = new HashMap<>();   // "yyyy-MM-dd" -> ServiceEventModel
    }
    private final Map<Integer, Service> services = new LinkedHashMap<>();   // by serviceId
    private int nextServiceId = 301;

    /** Gives the driver a service: category "School" or "Organization", serviceType "ToSchool"/"FromSchool",
     *  status 1 (late) .. 5 (done), times "HH:mm:ss"; returns its serviceId. */
    public synchronized int addService(String nationalCode, String category, String serviceType, String name,
                                       String pickupTime, String deliveryTime, int status) {
        Service v = new Service(); v.serviceId = nextServiceId++; v.ownerId = driver(nationalCode).userId;
        v.category = category; v.serviceType = serviceType; v.name = name; v.pickupTime = pickupTime;
        v.deliveryTime = deliveryTime; v.status = status; v.schoolId = 700 + v.serviceId;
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
    /** The details screen's list (S4): an "Organization" service's stations, a school service's students. */
    private synchronized Object serviceDetails(Driver d, HttpExchange ex) {
        Service v = service(d, ex);
        return "Organization".equals(v.category) ? v.stations : v.students;
    }
    /** A service's logo in the list: a data URL (a 1x1 PNG), as the list's rows decode it. */
    static final String SERVICE_LOGO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";
    /** The bearer's driver's services (S1's list); the checksum changes with what a row shows. */
    private synchronized Object serviceList(Driver d) {
        JsonArray list = new JsonArray();
        for (Service v : services.values()) {
            if (v.ownerId != d.userId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("scabServiceId", v.serviceId); o.addProperty("serviceStatus", v.status);
            o.addProperty("serviceType", v.serviceType); o.addProperty("pickupTime", v.pickupTime);
            o.addProperty("deliveryTime", v.deliveryTime); o.addProperty("schoolId", v.schoolId);
            o.addProperty("schoolName", v.name); o.addProperty("contractorName", ""); o.addProperty("contractorId", 0);
            o.addProperty("checksum", Integer.toHexString(Objects.hash(v.serviceId, v.status, v.serviceType, v.pickupTime, v.deliveryTime, v.name)));
            o.addProperty("category", v.category); o.addProperty("photo", SERVICE_LOGO);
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
            return o;
        }
        o.addProperty("serviceId", v.serviceId); o.addProperty("serviceStatus", v.status);
        o.addProperty("serviceType", v.serviceType); o.addProperty("pickupTime", v.pickupTime);
        o.addProperty("deliveryTime", v.deliveryTime); o.addProperty("schoolId", v.schoolId);
        o.addProperty("schoolGender", 1); o.addProperty("schoolLat", 35.7); o.addProperty("schoolLng", 51.4);
        o.addProperty("schoolName", v.name); o.addProperty("schoolAddress", ""); o.add("schoolPhoto", JsonNull.INSTANCE);
        o.addProperty("contractorName", ""); o.addProperty("contractorMobile", "");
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

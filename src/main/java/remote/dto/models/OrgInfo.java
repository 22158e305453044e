package remote.dto.models;

/**
 * The organisation service that OrgServicePerformActivity performs: ServiceFetcher publishes it in
 * ServiceTimerViewModel.serviceState before it opens the screen. What the built files read of it:
 * BackCallbackDispatcher kind 3 (endTime) and PerformLongClickListener kind 1 (the start: id, type, times,
 * and the station the service is at).
 */
public final class OrgInfo {
    /** The service's id (the start status carries it as its serviceId). */
    public final int id;
    /** The service's direction, e.g. "ToSchool" / "FromSchool" (the start status carries it as its serviceType). */
    public final String type;
    /** id and type under the names the organisation steps read them by. */
    public final int serviceId;
    public final String serviceType;
    /** type under the name OrgServicePerformRunnable reads it by. */
    public final String direction;
    /** When the service starts, "H:mm" (e.g. "07:30"). */
    public final String startTime;
    /** When the service ends, "H:mm" (e.g. "07:30"); until then a running service keeps the screen on back. */
    public final String endTime;
    /** How the service stands against its times (the tracking's time checkers): 1/2 after/before its start, 3/4 after/before its end, 5 finished. */
    public int timeStatus;
    /** The station the service is at, or null; with one, the start counts it among the pending stations. */
    public final Integer stationId;
    /** That station's place, name and address. */
    public final double lat;
    public final double lng;
    public final String name;
    public final String address;

    public OrgInfo(int id, String type, String startTime, String endTime, Integer stationId, double lat, double lng,
                   String name, String address) {
        this.id = id;
        this.type = type;
        this.serviceId = id;
        this.serviceType = type;
        this.direction = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.stationId = stationId;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.address = address;
    }
}

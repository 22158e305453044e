package remote.dto.models

/**
 * DriverLocationModel's copy in the form its Kotlin caller uses (DriverLocationHandler, a refused location rebuilt for the
 * offline store): the named values replace the location's, the others stay.
 */
fun DriverLocationModel.copy(
    userId: String = this.userId,
    lat: String = this.lat,
    lng: String = this.lng,
    speed: String = this.speed,
    time: String = this.time,
    serviceId: String = this.serviceId,
    serviceType: String = this.serviceType,
    serviceCategory: String = this.serviceCategory,
): DriverLocationModel = DriverLocationModel(userId, lat, lng, speed, time, serviceId, serviceType, serviceCategory)

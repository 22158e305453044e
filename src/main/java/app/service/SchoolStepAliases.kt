package app.service

import app.messages.ClickHideListener
import remote.dto.models.DriverStatusModel

/** ShimmerToggleAction under the name the arrival step builds it by (0 starts the arrive shimmer, 1 stops it). */
typealias ServiceCallback = ShimmerToggleAction

/** The snackbars' empty action (ClickHideListener) under the names the school steps build it by. */
typealias OpenActivityCoroutine = ClickHideListener
typealias ErrorToastAction = ClickHideListener

/**
 * DriverStatusModel (a Java class, whose constructor takes no named arguments) under the parameter names the
 * left-behind step passes: driver, status, service type, station (the student), time, service, category.
 */
fun DriverStatusModel(driverId: String, statusId: String, serviceType: String, stationId: String?, statusTime: String,
                      serviceId: String, serviceLockText: String): DriverStatusModel =
    DriverStatusModel(driverId, statusId, serviceType, stationId, statusTime, serviceId, serviceLockText)

/**
 * DriverStatusModel under the parameter names the organisation arrival passes: driver, status, service type, station
 * (its serviceId), time, service (its date) and category.
 */
@JvmName("orgDriverStatusModel")
fun DriverStatusModel(userId: String, terminalStatus: String, serviceType: String?, serviceId: String?, timestamp: String,
                      date: String, warfStatus: String): DriverStatusModel =
    DriverStatusModel(userId, terminalStatus, serviceType, serviceId, timestamp, date, warfStatus)

/**
 * DriverStatusModel under the parameter names the organisation finish (OrgServicePerformer.kt) passes (its time taken as
 * any text, which keeps this signature apart from the arrival's).
 */
@JvmName("orgFinishStatusModel")
fun DriverStatusModel(driverId: String, isAlive: String, statusType: String?, licensePlate: String?, dateTime: CharSequence,
                      orgID: String, orgName: String): DriverStatusModel =
    DriverStatusModel(driverId, isAlive, statusType, licensePlate, dateTime.toString(), orgID, orgName)

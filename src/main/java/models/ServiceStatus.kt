package models

import remote.dto.models.DriverStatusModel

/**
 * A school service's status (SchoolLocationSendTask, SchoolServiceFinishTask) as the backend takes it, DriverStatusModel,
 * under the parameter names those steps pass (a Java constructor takes no named arguments): the driver, the status code,
 * the service's direction ([serviceId]: "ToSchool" / "FromSchool"), the student ([passengerId]), the time, the service's
 * id ([dateTime]) and its category ([serviceType]: "School").
 */
fun ServiceStatus(driverId: String, status: String, serviceId: String?, passengerId: String?, detectTime: String,
                  dateTime: String, serviceType: String): DriverStatusModel =
    DriverStatusModel(driverId, status, serviceId, passengerId, detectTime, dateTime, serviceType)

package app.location.tasks

import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel

/** A driver status's code (statusCode), the name the time checkers (PlannedTimeChecker, TimeWindowChecker) read it by. */
val DriverStatusModel.code: String get() = statusCode

/** A school service's start and end, "HH:mm": its pickup and delivery times (as ServicesListCollector reads them). */
val SchoolServicePerformModel.startTime: String get() = pickupTime
val SchoolServicePerformModel.endTime: String get() = deliveryTime

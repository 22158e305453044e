package app.service

import remote.dto.models.DriverStatusModel
import remote.dto.models.OrgInfo

/** A driver status's code (statusCode), the name the organisation time status reads it by (OrgStatusUpdateTask). */
val DriverStatusModel.status: String get() = statusCode

/** An organisation service's time status (timeStatus: 1/2 after/before its start, 3/4 after/before its end, 5 finished). */
var OrgInfo.state: Int
    get() = timeStatus
    set(value) {
        timeStatus = value
    }

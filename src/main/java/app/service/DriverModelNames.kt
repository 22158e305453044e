package app.service

import remote.dto.models.DriverModel

/** The driver's id (userId), the name the school location report reads it by (LocationReporter). */
val DriverModel.id: Int get() = userId

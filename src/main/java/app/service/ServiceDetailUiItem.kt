package app.service

/** A row of the service details' list: a student (StudentModel) of a school service or a station (StationModel) of an organisation's. */
typealias ServiceDetailUiItem = Any

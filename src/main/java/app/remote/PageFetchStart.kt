package app.remote

/** The vehicle list chain's start step under the name PageFetchJob calls it by: RefreshJob (VehiclesLoading). */
typealias PageFetchStart = RefreshJob

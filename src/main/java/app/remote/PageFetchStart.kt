package app.remote

/** The vehicle list chain's start step under the name PageFetchJob calls it by: the first commit's RefreshJob (VehiclesLoading). */
typealias PageFetchStart = RefreshJob

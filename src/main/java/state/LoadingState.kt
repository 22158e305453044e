package state

/** The vehicle list's start state under the name RefreshJob (V1's start step, PageFetchJob's) sends it by. */
typealias LoadingState = states.VehiclesLoading

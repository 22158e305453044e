package state

/** The vehicle list's start state under the name RefreshJob (the list's start step, PageFetchJob's) sends it by. */
typealias LoadingState = states.VehiclesLoading

package states

/**
 * The vehicle list is being loaded (FlowCollectorRouter kind 9): the list's loading state, app.storage's ClosedState,
 * which PageFetchStart sends. The list's other states are BatchState (the list), SkippedState (no vehicles: a 404) and
 * AuthState (a failure).
 */
typealias VehiclesLoading = app.storage.ClosedState

package states

import app.storage.ActionState

/**
 * The vehicle list is being loaded (RefreshJob, FlowCollectorRouter kind 9). The list's other states are
 * app.storage's BatchState (the list), SkippedState (no vehicles: a 404) and AuthState (a failure).
 */
object VehiclesLoading : ActionState()

package app.storage

import kotlinx.serialization.json.JsonObject

/**
 * The registration's city list (ServiceDetailsViewModel.eventChannel, handled by RegionsStateHandler): nothing yet,
 * loading, the province's cities as ResponseMapper read them, or an error.
 */
interface RegionsState

/** The registration's region lookups before any answer: nothing to show (RegionsStateHandler does nothing on it). */
object RegionsEmptyState : RegionsState

/** The cities are being asked for (ShowCityLoadingHandler). */
object RegionsLoadingState : RegionsState

/** The cities ({key, value} objects), as the answer gave them (BasicRegisterCitySpinnerPopulator fills the spinner). */
class RegionsLoadedState(@JvmField val data: List<JsonObject>) : RegionsState

/** The cities could not be had (BasicRegisterCityErrorHandler). */
class RegionsErrorState(@JvmField val message: String) : RegionsState

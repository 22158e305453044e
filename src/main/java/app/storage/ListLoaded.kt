package app.storage

import remote.dto.models.StationModel

/** A service's stations, as a 2xx answer gave them (fetchStationsEffect). */
class ListLoaded(@JvmField val data: List<StationModel>)

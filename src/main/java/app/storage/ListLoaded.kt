package app.storage

/** A service's stations as a 2xx answer gave them (fetchStationsEffect), the state the stations' collectors take: ListHolderA. */
typealias ListLoaded = ListHolderA

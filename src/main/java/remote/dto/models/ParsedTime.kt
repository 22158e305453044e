package remote.dto.models

/** A stored "id-title-status" selection of the services list (the current station / student), parsed. */
data class ParsedTime(val id: Int, val status: Int, val title: String)

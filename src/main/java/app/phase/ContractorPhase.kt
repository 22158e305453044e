package app.phase

/**
 * The contractor step's two screens (ContractorUiState.phase): the code inquiry, then the found contractor's details
 * with its confirm button (AuthResultHandler moves to DETAILS once a contractor is found).
 */
enum class ContractorPhase { INQUIRY, DETAILS }

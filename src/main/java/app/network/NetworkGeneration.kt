package app.network

/** The cellular generation NetworkUtils.getNetworkGeneration reads from the data network type. */
enum class NetworkGeneration {
    TWO_G,
    THREE_G,
    FOUR_G,
    FIVE_G,
}

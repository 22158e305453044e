package app.remote

/** A service details request's own states as ServiceDetailsSubmit sends them: started, or failed before an answer. */
enum class ServiceState {
    LOADING,
    CLIENT_ERROR,
}

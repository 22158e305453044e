package storage

/** A failed request's error (ErrorMappingContinuation's case 28, the support tickets' list): its failed state, UriStateD. */
typealias ActionErrorState = app.storage.UriStateD

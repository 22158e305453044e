package storage

/**
 * A failed driver status request's error (ErrorMappingContinuation's case 23, TextSender's catch step): the status states'
 * UriStateA, which ApiStateHandler routes as a refusal.
 */
typealias LoadErrorState = app.storage.UriStateA

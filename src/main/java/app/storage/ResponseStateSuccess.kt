package app.storage

/** The plate inquiry's found vehicle under the name VehicleInquiryJob and FlowCollectorRouter kind 3 read it by: ResponseState. */
typealias ResponseStateSuccess = ResponseState

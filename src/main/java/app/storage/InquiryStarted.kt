package app.storage

/** The device details' request has started (InquiryStartHandler, InquiryFlowCollector's start step). */
object InquiryStarted

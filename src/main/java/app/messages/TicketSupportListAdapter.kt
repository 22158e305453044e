package app.messages

/** The tickets list's adapter under the name the ticket screen gives it. */
typealias TicketSupportListAdapter = TicketListAdapter

/** An opened ticket's thread adapter under the name a reply's launch (ServiceFetchLambda) gives it. */
typealias TicketMessageAdapter = TicketHistoryAdapter

package app.storage

/** The service events screen's loaded day of service events under the name the ticket reply's failure step imports it by: ResultStateA. */
typealias ResultState = ResultStateA

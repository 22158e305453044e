package app.storage;

/** Base of the support tickets list's states (TicketFetch): ListStateA (the tickets), ObjectStateG (loading), ObjectStateI (none) and UriStateD (an error model); it declares no members. */
public abstract class ServiceStateBase {
}

package app.storage;

/** Base of ListStateA, ObjectStateI, ObjectStateG and UriStateD (an error model); it declares no members. */
public abstract class ServiceStateBase {
}

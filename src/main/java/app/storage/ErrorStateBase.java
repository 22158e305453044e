package app.storage;

/** Base of the request states ErrorStateB (a thrown error, ErrorEmitter), ObjectStateF, ObjectStateH and ResultStateA; it declares no members. */
public abstract class ErrorStateBase {
}

package app.storage;

/** Parent of a driver document's load states (ObjectStateC, StringHolderA, ObjectHolderB). */
public abstract class ObjectHolderBase extends DocResponse {
}

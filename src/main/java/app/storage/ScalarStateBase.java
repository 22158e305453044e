package app.storage;

/**
 * A request's answer state holding one value or none (ObjectHolderD an error, ObjectHolderF a result,
 * NullStateA / NullStateC), as SendMessageCoroutine and ErrorMappingContinuation send them.
 */
public abstract class ScalarStateBase {
}

package app.storage;

/** Base of SuccessState (an error model or an answer); it declares no members. */
public abstract class SuccessResult {
}

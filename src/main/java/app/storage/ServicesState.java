package app.storage;

/**
 * A state of the services list, as ServicesListCollector receives it; ObjectStateJ (nothing yet)
 * and StringStateA are its kinds.
 */
public abstract class ServicesState {
}

package app.storage;

/** The arrival at a student was cleared (its step undone): the worker drops it from the students it has reached. */
public final class StudentClearedState extends StudentState {
    public static final StudentClearedState INSTANCE = new StudentClearedState();
}

package app.storage;

/**
 * A student's state as the tracking worker reads it (NearStudentClearLambda): StudentClearedState when the
 * arrival at the student was cleared, so it may be sent again.
 */
public abstract class StudentState {
}

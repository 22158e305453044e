package results;

/**
 * A vehicle document photo request's outcome as its steps read it (UpdatePhotoStatusCoroutine); a failed one is a
 * PhotoResultError, which carries the error.
 */
public interface PhotoResult {
}

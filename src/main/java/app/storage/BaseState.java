package app.storage;

/**
 * Has no shared instances, unlike ModeState; model is the error of a failure, if any.
 */
public final class BaseState extends ModeResult {
    /** The failure's error (ErrorHandler's kind 1); null for the 200 answer (ResponseStatusCoroutine). */
    public final remote.dto.models.ErrorResultModel model;

    public BaseState() {
        this(null);
    }

    public BaseState(remote.dto.models.ErrorResultModel model) {
        this.model = model;
    }
}

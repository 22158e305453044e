package app.storage;

/**
 * A successful answer: the contractor link's, with the server's message (ContractorRepository, read by
 * AuthenticateCoroutine); also the base of SuccessState, which carries no message.
 */
public class SuccessResult {
    public final String message;

    public SuccessResult() {
        this(null);
    }

    public SuccessResult(String message) {
        this.message = message;
    }
}

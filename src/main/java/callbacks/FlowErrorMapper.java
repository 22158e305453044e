package callbacks;

/** The outcome of a flow that ResultCallback receives: the error it failed with, null when it ended normally. */
public final class FlowErrorMapper {
    public final Throwable error;

    public FlowErrorMapper(Throwable error) {
        this.error = error;
    }
}

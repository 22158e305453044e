package app.storage;

public final class ErrorResult2 extends FragmentStateBase {

    public final String message;

    /**
     * Equality and hashCode both use message only, so equal results hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ErrorResult2) {
                ErrorResult2 otherResult = (ErrorResult2)other;
                if(X7.h_2.a(this.message, otherResult.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Message "timeout" prints as Error(message=timeout).
        return new StringBuilder("Error(message=").append(this.message).append(")").toString();
    }

    public ErrorResult2(String message) {
        super(0);
        X7.h_2.e(message, "message");
        this.message = message;
    }
}

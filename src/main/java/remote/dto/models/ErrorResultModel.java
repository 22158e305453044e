/*
 * Pairs a numeric status code with a message, and compares, hashes and prints instances by those
 * two values.
 */
package remote.dto.models;

public final class ErrorResultModel {
    public final int statusCode;
    public final String message;

    /**
     * Arguments come message first, the reverse of the field order.
     */
    public ErrorResultModel(String message, int statusCode) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResultModel)) {
            return false;
        }
        ErrorResultModel errorResultModel = (ErrorResultModel) obj;
        return this.statusCode == errorResultModel.statusCode && X7.h_2.a(this.message, errorResultModel.message);
    }

    public final int hashCode() {
        // For statusCode 404 and message "x" the result is 120 + 404 * 31 = 12644; message must be
        // non-null here.
        return this.message.hashCode() + (Integer.hashCode(this.statusCode) * 31);
    }

    public final String toString() {
        return "ErrorResultModel(statusCode=" + this.statusCode + ", message=" + this.message + ")";
    }
}

package app.storage;

/**
 * A request's answer with its data: the vehicle the plate inquiry found (VehicleInquiryFetcher), which
 * VehicleInquiryJob reads as [result].
 */
public final class ResponseStateSuccess extends ResponseResult {
    public final Object result;

    public ResponseStateSuccess(Object result) {
        this.result = result;
    }
}

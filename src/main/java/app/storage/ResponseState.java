package app.storage;

import remote.dto.models.VehicleInquiryResult;

/**
 * The vehicle the plate inquiry found (VehicleInquiryFetcher's 200 answer), which VehicleInquiryJob fills the form
 * with (as ResponseStateSuccess, its result). Its field was typed DriverProfileModel, which no caller gives.
 */
public final class ResponseState extends ResponseResult {
    public final VehicleInquiryResult model;

    /**
     * The response argument is checked by name right after super() (Java 17 refuses a statement before it).
     */
    public ResponseState(VehicleInquiryResult driverProfileModel) {
        super();
        X7.h_2.e(driverProfileModel, "response");
        this.model = driverProfileModel;
    }

    /** The vehicle under the name VehicleInquiryJob reads it by (as ResponseStateSuccess). */
    public VehicleInquiryResult getResult() {
        return this.model;
    }
}

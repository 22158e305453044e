package app.storage;

import remote.dto.models.DriverProfileModel;

public final class ResponseState extends ResponseResult {
    public final DriverProfileModel model;

    /**
     * The response argument is checked by name before super() runs.
     */
    public ResponseState(DriverProfileModel driverProfileModel) {
        X7.h_2.e(driverProfileModel, "response");
        super();
        this.model = driverProfileModel;
    }
}

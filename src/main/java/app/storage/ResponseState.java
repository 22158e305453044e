package app.storage;

import remote.dto.models.DriverProfileModel;

public final class ResponseState extends ResponseResult {
    public final DriverProfileModel model;

    /**
     * The response argument is checked by name right after super() (Java 17 refuses a statement before it).
     */
    public ResponseState(DriverProfileModel driverProfileModel) {
        super();
        X7.h_2.e(driverProfileModel, "response");
        this.model = driverProfileModel;
    }
}

/*
 * Returns the shared VehicleInquiryResponseSerializer through serializer().
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class VehicleInquiryResponseCompanion {

    public final KSerializer serializer() {
        return VehicleInquiryResponseSerializer.INSTANCE;
    }

}

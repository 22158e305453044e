/*
 * Describes one vehicle by id, name, plate and confirmation status in public mutable fields, and
 * compares, hashes and prints instances by those four values.
 */
package remote.dto.models;

@r8.f_2
public final class VehicleListModel {
    public static final VehicleListModelCompanion Companion = new VehicleListModelCompanion();
    /**
     * The fields are not final, so changing one after the object is placed in a hash-based
     * collection changes its hashCode.
     */
    public int vehicleId;
    public String name;
    public String plate;
    public String confirmationStatus;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleListModel)) {
            return false;
        }
        VehicleListModel vehicleListModel = (VehicleListModel) obj;
        return this.vehicleId == vehicleListModel.vehicleId && X7.h_2.a(this.name, vehicleListModel.name) && X7.h_2.a(this.plate, vehicleListModel.plate) && X7.h_2.a(this.confirmationStatus, vehicleListModel.confirmationStatus);
    }

    public final int hashCode() {
        // confirmationStatus is dereferenced directly, so hashing needs it non-null.
        return this.confirmationStatus.hashCode() + n5.e_2.c(n5.e_2.c(Integer.hashCode(this.vehicleId) * 31, 31, this.name), 31, this.plate);
    }

    public final String toString() {
        return "VehicleListModel(vehicleId=" + this.vehicleId + ", name=" + this.name + ", plate=" + this.plate + ", confirmationStatus=" + this.confirmationStatus + ")";
    }
}

/*
 * Describes one vehicle record: an int id, name, type, fuel type, color, int year, plate, int
 * capacity, insurance number and expiry, technical inspection expiry and a confirmation status.
 * The class is both serializable, through its companion's serializer, and Parcelable, so it can be
 * passed inside Android Bundles and Intents. writeToParcel and CREATOR.createFromParcel must
 * handle the twelve fields in exactly the same order and with the same int or string calls,
 * because a Parcel carries no field names.
 */
package remote.dto.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.StringBuilders;
import util.HashCodes;

@Serializable
public final class VehicleDetailsResult implements Parcelable {

    /**
     * Fields start at Java defaults (0 or null) and are filled one by one by the serializer or the
     * parcel reader; no constructor takes values.
     */
    public int vehicleId;
    public String name;
    public String type;
    public String fuelType;
    public String color;
    public int year;
    public String plate;
    public int capacity;
    public String insuranceUniqueNumber;
    public String insuranceExpirationDate;
    public String techInspectExpirationDate;
    public String confirmationStatus;

    public static final VehicleDetailsResultCompanion Companion = new VehicleDetailsResultCompanion();

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof VehicleDetailsResult)) return false;
        VehicleDetailsResult that = (VehicleDetailsResult) other;
        // Int fields are compared with != and string fields with the null-safe areEqual, one by
        // one in declaration order, stopping at the first difference.
        if (this.vehicleId != that.vehicleId) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fuelType, that.fuelType)) {
            return false;
        } else if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
        } else if (this.year != that.year) {
            return false;
        } else if (!Intrinsics.areEqual(this.plate, that.plate)) {
            return false;
        } else if (this.capacity != that.capacity) {
            return false;
        } else if (!Intrinsics.areEqual(this.insuranceUniqueNumber, that.insuranceUniqueNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(this.insuranceExpirationDate, that.insuranceExpirationDate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.techInspectExpirationDate, that.techInspectExpirationDate)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.confirmationStatus, that.confirmationStatus);
        }
    }

    @Override
    public final int hashCode() {
        // Combines all twelve fields in declaration order with multiplier 31.
        // insuranceUniqueNumber and techInspectExpirationDate add 0 when null, while
        // confirmationStatus is dereferenced directly and must be non-null.
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(Integer.hashCode(this.vehicleId) * 31, 31, this.name), 31, this.type), 31, this.fuelType), 31, this.color);
        result = HashCodes.combine(HashCodes.combineInt(this.year, result, 31), 31, this.plate);
        result = HashCodes.combineInt(this.capacity, result, 31);
        result = HashCodes.combine((result + (this.insuranceUniqueNumber == null ? 0 : this.insuranceUniqueNumber.hashCode())) * 31, 31, this.insuranceExpirationDate);
        result = (result + (this.techInspectExpirationDate != null ? this.techInspectExpirationDate.hashCode() : 0)) * 31;
        return this.confirmationStatus.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("VehicleDetailsResult(vehicleId=").append(this.vehicleId).append(", name=").append(this.name)
                .append(", type=").append(this.type).append(", fuelType=").append(this.fuelType).append(", color=").append(this.color)
                .append(", year=").append(this.year).append(", plate=").append(this.plate).append(", capacity=").append(this.capacity)
                .append(", insuranceUniqueNumber=").append(this.insuranceUniqueNumber).append(", insuranceExpirationDate=").append(this.insuranceExpirationDate)
                .append(", techInspectExpirationDate=").append(this.techInspectExpirationDate).append(", confirmationStatus="), this.confirmationStatus, ")");
    }

    /**
     * Parcelled field by field in declaration order (DetailsInfoVehicleFragment hands the vehicle on
     * under "vehicle").
     */
    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Three ints and nine strings. writeString accepts null, so the nullable fields need no
        // flag of their own.
        out.writeInt(vehicleId);
        out.writeString(name);
        out.writeString(type);
        out.writeString(fuelType);
        out.writeString(color);
        out.writeInt(year);
        out.writeString(plate);
        out.writeInt(capacity);
        out.writeString(insuranceUniqueNumber);
        out.writeString(insuranceExpirationDate);
        out.writeString(techInspectExpirationDate);
        out.writeString(confirmationStatus);
    }

    /**
     * Parcelable lookup finds this public static CREATOR field by name, so it must keep this name
     * and stay static.
     */
    public static final Parcelable.Creator<VehicleDetailsResult> CREATOR = new Parcelable.Creator<VehicleDetailsResult>() {
        @Override
        public VehicleDetailsResult createFromParcel(Parcel in) {
            // Reads back in the same order as writeToParcel. For example, swapping name and type
            // in only one of the two methods would silently exchange their values.
            VehicleDetailsResult result = new VehicleDetailsResult();
            result.vehicleId = in.readInt();
            result.name = in.readString();
            result.type = in.readString();
            result.fuelType = in.readString();
            result.color = in.readString();
            result.year = in.readInt();
            result.plate = in.readString();
            result.capacity = in.readInt();
            result.insuranceUniqueNumber = in.readString();
            result.insuranceExpirationDate = in.readString();
            result.techInspectExpirationDate = in.readString();
            result.confirmationStatus = in.readString();
            return result;
        }

        @Override
        public VehicleDetailsResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new VehicleDetailsResult[size];
        }
    };
}

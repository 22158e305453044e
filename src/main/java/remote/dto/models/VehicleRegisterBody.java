/*
 * Mutable holder for a vehicle's description, plate, capacity, and insurance and inspection dates.
 * It has value equality over all ten fields, a hash over the same fields and a readable toString.
 * Every field is public and non-final, and no constructor is declared. A new instance therefore
 * starts with null Strings and 0 for year and capacity until callers fill it.
 */
package remote.dto.models;

import X7.h_2;
import r8.f_2;
import text.BuilderUtils;
import util.FileUtils;

@f_2
public final class VehicleRegisterBody {
    public static final VehicleRegisterBodyCompanion Companion = new VehicleRegisterBodyCompanion();
    /**
     * Fields are declared in the order that equals, hashCode and toString visit them.
     */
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleRegisterBody)) {
            return false;
        }
        VehicleRegisterBody vehicleRegisterBody = (VehicleRegisterBody) obj;
        // All ten fields are compared: the Strings through h_2.a, and year and capacity by ==.
        return h_2.a(this.name, vehicleRegisterBody.name) && h_2.a(this.type, vehicleRegisterBody.type) && h_2.a(this.fuelType, vehicleRegisterBody.fuelType) && h_2.a(this.color, vehicleRegisterBody.color) && this.year == vehicleRegisterBody.year && h_2.a(this.plate, vehicleRegisterBody.plate) && this.capacity == vehicleRegisterBody.capacity && h_2.a(this.insuranceUniqueNumber, vehicleRegisterBody.insuranceUniqueNumber) && h_2.a(this.insuranceExpirationDate, vehicleRegisterBody.insuranceExpirationDate) && h_2.a(this.techInspectExpirationDate, vehicleRegisterBody.techInspectExpirationDate);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so hashCode throws NullPointerException if name is still
        // null. The other Strings go through FileUtils.combineHash.
        int hash = FileUtils.combineHash(FileUtils.combineHash(FileUtils.combineHash(this.name.hashCode() * 31, 31, this.type), 31, this.fuelType), 31, this.color);
        // year is folded in before plate, and capacity before the insurance fields, which keeps
        // the hash order equal to the declaration order.
        int withPlate = FileUtils.combineHash(FileUtils.combineIntHash(this.year, hash, 31), 31, this.plate);
        int withInsurance = FileUtils.combineHash(FileUtils.combineHash(FileUtils.combineIntHash(this.capacity, withPlate, 31), 31, this.insuranceUniqueNumber), 31, this.insuranceExpirationDate);
        String techInspect = this.techInspectExpirationDate;
        // techInspectExpirationDate contributes 0 when null. Because every field is mutable and
        // hashed, changing any of them changes the hash of an instance already stored in a
        // hash-based collection.
        return withInsurance + (techInspect == null ? 0 : techInspect.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        String type = this.type;
        String fuelType = this.fuelType;
        String color = this.color;
        int year = this.year;
        String plate = this.plate;
        int capacity = this.capacity;
        String insuranceUniqueNumber = this.insuranceUniqueNumber;
        String insuranceExpirationDate = this.insuranceExpirationDate;
        String techInspectExpirationDate = this.techInspectExpirationDate;
        StringBuilder sb = new StringBuilder("VehicleRegisterBody(name=");
        sb.append(name);
        sb.append(", type=");
        sb.append(type);
        sb.append(", fuelType=");
        sb.append(fuelType);
        sb.append(", color=");
        sb.append(color);
        sb.append(", year=");
        sb.append(year);
        sb.append(", plate=");
        sb.append(plate);
        sb.append(", capacity=");
        sb.append(capacity);
        sb.append(", insuranceUniqueNumber=");
        sb.append(insuranceUniqueNumber);
        sb.append(", insuranceExpirationDate=");
        sb.append(insuranceExpirationDate);
        sb.append(", techInspectExpirationDate=");
        return BuilderUtils.appendAndBuild(sb, techInspectExpirationDate, ")");
    }
}

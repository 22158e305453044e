/*
 * Carries personal details for registration as mutable public fields: name, family, identity code,
 * mobile, an int gender, nationality, birthdate, phone and photo. Value equality, hashing and the
 * text form all cover the nine fields, and a companion instance is declared alongside.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.StringBuilders;
import util.HashCodes;

@Serializable
public final class PersonalInfoRegisterBody {

    public String name;
    public String family;
    public String identityCode;
    public String mobile;
    /**
     * gender is a plain int, so it defaults to 0 and is compared with != rather than a null-aware
     * check.
     */
    public int gender;
    public String nationality;
    public String birthdate;
    public String phone;
    public String photo;

    public static final PersonalInfoRegisterBodyCompanion Companion = new PersonalInfoRegisterBodyCompanion();

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof PersonalInfoRegisterBody)) return false;
        PersonalInfoRegisterBody that = (PersonalInfoRegisterBody) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.family, that.family)) {
            return false;
        } else if (!Intrinsics.areEqual(this.identityCode, that.identityCode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
            return false;
        } else if (this.gender != that.gender) {
            return false;
        } else if (!Intrinsics.areEqual(this.nationality, that.nationality)) {
            // phone is compared before birthdate, here and in toString, which is the reverse of
            // their declaration order; the result is the same either way.
            return false;
        } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        } else if (!Intrinsics.areEqual(this.birthdate, that.birthdate)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.photo, that.photo);
        }
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode(), so name must be non-null before hashing, while phone,
        // birthdate and photo each add 0 when null. gender enters through combineInt after mobile
        // and before nationality.
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.name.hashCode() * 31, 31, this.family), 31, this.identityCode), 31, this.mobile);
        result = HashCodes.combine(HashCodes.combineInt(this.gender, result, 31), 31, this.nationality);
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.birthdate == null ? 0 : this.birthdate.hashCode())) * 31;
        return result + (this.photo != null ? this.photo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in the same field order as equals, with gender written as its decimal
        // value.
        return StringBuilders.appendAndBuild(new StringBuilder("PersonalInfoRegisterBody(name=").append(this.name).append(", family=").append(this.family)
                .append(", identityCode=").append(this.identityCode).append(", mobile=").append(this.mobile).append(", gender=").append(this.gender)
                .append(", nationality=").append(this.nationality).append(", phone=").append(this.phone).append(", birthdate=").append(this.birthdate)
                .append(", photo="), this.photo, ")");
    }

}

/*
 * Immutable result of a contractor inquiry, with ten text fields and an assigned flag.
 * ContractorInquiryResultSerializer builds it through the mask constructor and writes it back out.
 * Every element is optional on the wire: a string absent from the input becomes an empty string,
 * and an absent flag becomes false. Equality, hashing and the text form all cover the eleven
 * fields in wire order.
 */
package remote.dto.models;

import X7.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContractorInquiryResult {
    /**
     * Static handle through which callers reach ContractorInquiryResultSerializer.INSTANCE.
     */
    public static final ContractorInquiryResultCompanion Companion = new ContractorInquiryResultCompanion();
    public final String city;
    public final String code;
    public final String companyName;
    public final String companyPhone;
    public final String family;
    public final boolean isAssigned;
    public final String logo;
    public final String mobile;
    public final String name;
    public final String photo;
    public final String province;

    // Each bit of i marks a decoded element; missing ones fall back to their defaults
    public ContractorInquiryResult(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, boolean z) {
        // Bit 0 guards name, and each later field uses the next power of two, matching the i |=
        // steps in the serializer. For input holding only name and city, i is 1 | 256 = 257, so
        // those two take the decoded strings and the other eight strings become "".
        this.name = (i & 1) == 0 ? "" : str;
        this.family = (i & 2) == 0 ? "" : str2;
        this.mobile = (i & 4) == 0 ? "" : str3;
        this.photo = (i & 8) == 0 ? "" : str4;
        this.logo = (i & 16) == 0 ? "" : str5;
        this.companyName = (i & 32) == 0 ? "" : str6;
        this.companyPhone = (i & 64) == 0 ? "" : str7;
        this.province = (i & 128) == 0 ? "" : str8;
        this.city = (i & 256) == 0 ? "" : str9;
        this.code = (i & 512) == 0 ? "" : str10;
        // Bit 1024 is the eleventh element; while it is clear the flag is false whatever z holds.
        this.isAssigned = (i & 1024) == 0 ? false : z;
    }

@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorInquiryResult)) {
            return false;
        }
        ContractorInquiryResult contractorInquiryResult = (ContractorInquiryResult) obj;
        // Fields are compared in wire order and the first difference returns false; the flag is
        // compared last as a primitive.
        if (!Intrinsics.areEqual(name, contractorInquiryResult.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(family, contractorInquiryResult.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobile, contractorInquiryResult.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(photo, contractorInquiryResult.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, contractorInquiryResult.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, contractorInquiryResult.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyPhone, contractorInquiryResult.companyPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, contractorInquiryResult.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, contractorInquiryResult.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, contractorInquiryResult.code)) {
            return false;
        }
        return isAssigned == contractorInquiryResult.isAssigned;
    }

@Override
    public int hashCode() {
        // Folds each field in wire order with multiplier 31, so two results that are equal under
        // equals also hash alike.
        return (((((((((((((((((((name.hashCode() * 31) + family.hashCode()) * 31) + mobile.hashCode()) * 31) + photo.hashCode()) * 31) + logo.hashCode()) * 31) + companyName.hashCode()) * 31) + companyPhone.hashCode()) * 31) + province.hashCode()) * 31) + city.hashCode()) * 31) + code.hashCode()) * 31) + Boolean.hashCode(isAssigned);
    }

@Override
    public String toString() {
        // Prints every field, in the same order that equals compares them.
        return "ContractorInquiryResult(name=" + name + ", family=" + family + ", mobile=" + mobile + ", photo=" + photo + ", logo=" + logo + ", companyName=" + companyName + ", companyPhone=" + companyPhone + ", province=" + province + ", city=" + city + ", code=" + code + ", isAssigned=" + isAssigned + ")";
    }
}

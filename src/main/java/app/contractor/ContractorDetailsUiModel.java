/*
 * Immutable value carrying one contractor's profile for display: nine strings plus an assignment
 * flag. Each string is handed to h_2.e with its field name before it is stored. equals, hashCode
 * and toString all cover the same ten fields, so two instances built from identical values compare
 * and hash alike.
 */
package app.contractor;

import X7.h_2;

import utils.FileUtils;

public final class ContractorDetailsUiModel {
    public final String city;
    public final String code;
    public final String companyName;
    public final String companyPhone;
    public final String family;
    public final boolean isAssigned;
    public final String mobile;
    public final String name;
    public final String photo;
    public final String province;

    /**
     * All nine string arguments go through h_2.e before any field is assigned, so if h_2.e throws
     * for one of them no object is built; isAssigned is a primitive and is not checked.
     */
    public ContractorDetailsUiModel(String name, String family, String mobile, String photo, String companyName, String companyPhone, String province, String city, String code, boolean isAssigned) {
        h_2.e(name, "name");
        h_2.e(family, "family");
        h_2.e(mobile, "mobile");
        h_2.e(photo, "photo");
        h_2.e(companyName, "companyName");
        h_2.e(companyPhone, "companyPhone");
        h_2.e(province, "province");
        h_2.e(city, "city");
        h_2.e(code, "code");
        this.name = name;
        this.family = family;
        this.mobile = mobile;
        this.photo = photo;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.province = province;
        this.city = city;
        this.code = code;
        this.isAssigned = isAssigned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorDetailsUiModel)) {
            return false;
        }
        ContractorDetailsUiModel contractorDetailsUiModel = (ContractorDetailsUiModel) other;
        // Strings are passed to h_2.a in constructor order and isAssigned is compared by value
        // last; the && chain stops at the first mismatch.
        return h_2.a(this.name, contractorDetailsUiModel.name) && h_2.a(this.family, contractorDetailsUiModel.family) && h_2.a(this.mobile, contractorDetailsUiModel.mobile) && h_2.a(this.photo, contractorDetailsUiModel.photo) && h_2.a(this.companyName, contractorDetailsUiModel.companyName) && h_2.a(this.companyPhone, contractorDetailsUiModel.companyPhone) && h_2.a(this.province, contractorDetailsUiModel.province) && h_2.a(this.city, contractorDetailsUiModel.city) && h_2.a(this.code, contractorDetailsUiModel.code) && this.isAssigned == contractorDetailsUiModel.isAssigned;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, folds in each later string in turn through
        // FileUtils.addStringHash with factor 31, and adds the boolean's hash unscaled at the end;
        // any field added to equals must be folded in here too.
        return Boolean.hashCode(this.isAssigned) + FileUtils.addStringHash(FileUtils.addStringHash(FileUtils.addStringHash(FileUtils.addStringHash(FileUtils.addStringHash(FileUtils.addStringHash(FileUtils.addStringHash(FileUtils.addStringHash(this.name.hashCode() * 31, 31, this.family), 31, this.mobile), 31, this.photo), 31, this.companyName), 31, this.companyPhone), 31, this.province), 31, this.city), 31, this.code);
    }

    @Override
    public final String toString() {
        return "ContractorDetailsUiModel(name=" + this.name + ", family=" + this.family + ", mobile=" + this.mobile + ", photo=" + this.photo + ", companyName=" + this.companyName + ", companyPhone=" + this.companyPhone + ", province=" + this.province + ", city=" + this.city + ", code=" + this.code + ", isAssigned=" + this.isAssigned + ')';
    }
}

/*
 * Immutable description of an organization: an optional numeric id, a name, an address and
 * coordinates. The five-argument constructor passes name and address to X7.h_2.e before assigning
 * them. The constructor with a leading seenMask is the one OrganizationModelSerializer.a() calls,
 * and it assigns the fields only when all five element bits are set. equals, hashCode and toString
 * cover the same five fields in declaration order.
 */
package remote.dto.models;

@r8.f_2
public final class OrganizationModel {
    public static final OrganizationModelCompanion Companion = new OrganizationModelCompanion();
    /**
     * orgId is the only field typed to allow null: hashCode maps null to 0, and the serializer
     * encodes it as a nullable element.
     */
    public final Integer orgId;
    public final String orgName;
    public final String orgAddress;
    public final double orgLat;
    public final double orgLng;

    public OrganizationModel(Integer orgId, String orgName, String orgAddress, double orgLat, double orgLng) {
        X7.h_2.e(orgName, "orgName");
        X7.h_2.e(orgAddress, "orgAddress");
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgAddress = orgAddress;
        this.orgLat = orgLat;
        this.orgLng = orgLng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationModel)) {
            return false;
        }
        OrganizationModel organizationModel = (OrganizationModel) obj;
        // The coordinates use Double.compare, so NaN matches NaN and 0.0 does not match -0.0,
        // consistent with Double.hashCode in hashCode.
        return X7.h_2.a(this.orgId, organizationModel.orgId) && X7.h_2.a(this.orgName, organizationModel.orgName) && X7.h_2.a(this.orgAddress, organizationModel.orgAddress) && Double.compare(this.orgLat, organizationModel.orgLat) == 0 && Double.compare(this.orgLng, organizationModel.orgLng) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over orgId (0 when null), orgName, orgAddress, orgLat and orgLng;
        // with orgId null the first term is 0 * 31 = 0 before orgName's hash is added.
        return ((((((((this.orgId == null ? 0 : this.orgId.hashCode()) * 31) + this.orgName.hashCode()) * 31) + this.orgAddress.hashCode()) * 31) + Double.hashCode(this.orgLat)) * 31) + Double.hashCode(this.orgLng);
    }

    @Override
    public final String toString() {
        return "OrganizationModel(orgId=" + this.orgId + ", orgName=" + this.orgName + ", orgAddress=" + this.orgAddress + ", orgLat=" + this.orgLat + ", orgLng=" + this.orgLng + ")";
    }

    // Used by the serializer: every field is required, so missing ones are reported.
    public OrganizationModel(int seenMask, Integer orgId, String orgName, String orgAddress, double orgLat, double orgLng) {
        // Example: if orgLng is absent, seenMask is 15 (bits 0–3), and 15 & 31 = 15 ≠ 31, so the
        // missing-field branch runs and no field is assigned.
        if ((seenMask & 31) != 31) {
            v8.a0_2.i(seenMask, 31, OrganizationModelSerializer.descriptor);
            throw null;
        }
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgAddress = orgAddress;
        this.orgLat = orgLat;
        this.orgLng = orgLng;
    }
}

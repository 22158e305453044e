/*
 * Holds one driver status record as seven immutable string fields, with equals, hashCode and
 * toString built from all seven values. Two constructors fill it. The one taking a leading int bit
 * mask checks that every field bit is set before it assigns anything. The plain one first passes
 * each argument except targetId, together with its field name, to X7.h_2.e. The static Companion
 * and the descriptor used on a failed mask check both refer to DriverStatusModelSerializer.
 */
package remote.dto.models;

@r8.f_2
public final class DriverStatusModel {
    public static final DriverStatusModelCompanion Companion = new DriverStatusModelCompanion();
    public final String userId;
    public final String statusCode;
    public final String serviceType;
    /**
     * targetId is the one field hashCode treats as possibly null, and the one the plain
     * constructor does not pass to X7.h_2.e.
     */
    public final String targetId;
    public final String time;
    public final String serviceId;
    public final String serviceCategory;

    /**
     * i is a presence mask with one bit per field, and 127 has the low seven bits set; for example
     * i = 95 has bit 5 clear, so 95 & 127 = 95 differs from 127 and the branch is taken.
     */
    public DriverStatusModel(int i, String userId, String statusCode, String serviceType, String targetId, String time, String serviceId, String serviceCategory) {
        // all seven fields are required
        if (127 != (i & 127)) {
            v8.a0_2.i(i, 127, DriverStatusModelSerializer.descriptor);
            // Runs only if the call above returns; throwing null raises a NullPointerException, so
            // no object is built with fields missing.
            throw null;
        }
        this.userId = userId;
        this.statusCode = statusCode;
        this.serviceType = serviceType;
        this.targetId = targetId;
        this.time = time;
        this.serviceId = serviceId;
        this.serviceCategory = serviceCategory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverStatusModel)) {
            return false;
        }
        DriverStatusModel driverStatusModel = (DriverStatusModel) obj;
        return X7.h_2.a(this.userId, driverStatusModel.userId) && X7.h_2.a(this.statusCode, driverStatusModel.statusCode) && X7.h_2.a(this.serviceType, driverStatusModel.serviceType) && X7.h_2.a(this.targetId, driverStatusModel.targetId) && X7.h_2.a(this.time, driverStatusModel.time) && X7.h_2.a(this.serviceId, driverStatusModel.serviceId) && X7.h_2.a(this.serviceCategory, driverStatusModel.serviceCategory);
    }

    public final int hashCode() {
        int hash = n5.e_2.c(n5.e_2.c(this.userId.hashCode() * 31, 31, this.statusCode), 31, this.serviceType);
        String target = this.targetId;
        // A null targetId adds 0, while userId and serviceCategory are dereferenced directly, so
        // hashing needs both of them non-null.
        return this.serviceCategory.hashCode() + n5.e_2.c(n5.e_2.c((hash + (target == null ? 0 : target.hashCode())) * 31, 31, this.time), 31, this.serviceId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DriverStatusModel(userId=");
        sb.append(this.userId);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", targetId=");
        sb.append(this.targetId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", serviceId=");
        sb.append(this.serviceId);
        sb.append(", serviceCategory=");
        return B.a.i(sb, this.serviceCategory, ")");
    }

    public DriverStatusModel(String userId, String statusCode, String serviceType, String targetId, String time, String serviceId, String serviceCategory) {
        X7.h_2.e(userId, "userId");
        X7.h_2.e(statusCode, "statusCode");
        X7.h_2.e(serviceType, "serviceType");
        X7.h_2.e(time, "time");
        X7.h_2.e(serviceId, "serviceId");
        X7.h_2.e(serviceCategory, "serviceCategory");
        this.userId = userId;
        this.statusCode = statusCode;
        this.serviceType = serviceType;
        this.targetId = targetId;
        this.time = time;
        this.serviceId = serviceId;
        this.serviceCategory = serviceCategory;
    }
}

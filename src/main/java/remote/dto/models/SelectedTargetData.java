/*
 * Immutable triple of serviceId, serviceType and serviceStatus with value equality, a hash over
 * all three and a readable toString.
 */
package remote.dto.models;

import X7.h_2;
import text.BuilderUtils;
import util.FileUtils;

public final class SelectedTargetData {

    public final int serviceId;
    public final String serviceType;
    public final int serviceStatus;

    /**
     * The argument order is serviceId, serviceStatus, serviceType, which differs from the field
     * and toString order. Swapping the two ints at a call site compiles but stores the wrong
     * values.
     */
    public SelectedTargetData(int serviceId, int serviceStatus, String serviceType) {
        h_2.e(serviceType, "serviceType");
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceStatus = serviceStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedTargetData)) {
            return false;
        }
        SelectedTargetData selectedTargetData = (SelectedTargetData) obj;
        // All three fields take part: the String through h_2.a and the ints by ==.
        return this.serviceId == selectedTargetData.serviceId && h_2.a(this.serviceType, selectedTargetData.serviceType) && this.serviceStatus == selectedTargetData.serviceStatus;
    }

    @Override
    public final int hashCode() {
        // The hash starts from serviceId times 31, folds in serviceType, then adds serviceStatus
        // last.
        return Integer.hashCode(this.serviceStatus) + FileUtils.combineHash(Integer.hashCode(this.serviceId) * 31, 31, this.serviceType);
    }

    @Override
    public final String toString() {
        int serviceStatus = this.serviceStatus;
        int serviceId = this.serviceId;
        String serviceType = this.serviceType;
        StringBuilder sb = new StringBuilder("SelectedTargetData(serviceId=");
        sb.append(serviceId);
        sb.append(", serviceType=");
        sb.append(serviceType);
        sb.append(", serviceStatus=");
        return BuilderUtils.appendIntAndBuild(sb, serviceStatus, ")");
    }
}

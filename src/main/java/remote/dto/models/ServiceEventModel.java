/*
 * Holds one service's type, duration, an int driverMaxSpeedKmph and a list of event items, built
 * by ServiceEventModelSerializer with a bitmask of the elements it found. The static
 * childSerializers array is shared with that serializer. Only slot 3 is filled, with a list
 * serializer for eventItems. Equality, hash and text form cover all four fields.
 */
package remote.dto.models;

import java.util.List;
import util.FileUtils;

@r8.f_2
public final class ServiceEventModel {
    public static final ServiceEventModelCompanion Companion = new ServiceEventModelCompanion();
    /**
     * The array is indexed by element position, so the serializer can fetch childSerializers[3]
     * for eventItems; the null slots belong to elements written with primitive encoder calls.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(EventItemsModelSerializer.INSTANCE)};
    public final String serviceType;
    public final String serviceDuration;
    public final int driverMaxSpeedKmph;
    public final List eventItems;

    /**
     * _ds must have bits 0 to 3 all set. For example, a payload without eventItems gives 7, and 7
     * & 15 = 7, so the object is never built.
     */
    public ServiceEventModel(int _ds, String serviceType, String serviceDuration, int driverMaxSpeedKmph, List eventItems) {
        // All four fields are required; reports the missing ones.
        if (15 != (_ds & 15)) {
            v8.a0_2.i(_ds, 15, ServiceEventModelSerializer.descriptor);
            throw null;
        }
        this.serviceType = serviceType;
        this.serviceDuration = serviceDuration;
        this.driverMaxSpeedKmph = driverMaxSpeedKmph;
        this.eventItems = eventItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceEventModel)) return false;
        ServiceEventModel serviceEventModel = (ServiceEventModel) other;
        if (!X7.h_2.a(this.serviceType, serviceEventModel.serviceType)) return false;
        if (!X7.h_2.a(this.serviceDuration, serviceEventModel.serviceDuration)) return false;
        if (this.driverMaxSpeedKmph != serviceEventModel.driverMaxSpeedKmph) return false;
        if (!X7.h_2.a(this.eventItems, serviceEventModel.eventItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with serviceType's hash times 31, mixes in serviceDuration and then
        // driverMaxSpeedKmph through the FileUtils helpers, and adds the list's hash, which
        // depends on its elements and their order.
        int c2 = FileUtils.hashWithString(this.serviceType.hashCode() * 31, 31, this.serviceDuration);
        int b = FileUtils.hashWithInt(this.driverMaxSpeedKmph, c2, 31);
        return this.eventItems.hashCode() + b;
    }

    @Override
    public final String toString() {
        String str = this.serviceType;
        String str2 = this.serviceDuration;
        int i = this.driverMaxSpeedKmph;
        StringBuilder sb = new StringBuilder("ServiceEventModel(serviceType=");
        sb.append(str);
        sb.append(", serviceDuration=");
        sb.append(str2);
        sb.append(", driverMaxSpeedKmph=");
        sb.append(i);
        sb.append(", eventItems=");
        sb.append(this.eventItems);
        sb.append(")");
        String str3 = sb.toString();
        return str3;
    }
}

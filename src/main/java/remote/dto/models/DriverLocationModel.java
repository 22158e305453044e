/*
 * Holds one location report as text: a user id, optional latitude, longitude and speed strings, a
 * time string, and three service strings. Values come either from the public constructor, which
 * rejects null for the five non-optional fields, or from DriverLocationModelSerializer's decode
 * path, which passes a bitmask of seen elements to the second constructor. equals, hashCode and
 * toString cover all eight fields, and the companion hands out the serializer.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.StringBuilders;
import util.HashCodes;

@Serializable
public final class DriverLocationModel {

    public final String userId;
    public final String lat;
    public final String lng;
    public final String speed;
    /**
     * time is the only non-final field, so it can be replaced after construction, and replacing it
     * changes the equals and hashCode results.
     */
    public String time;
    public final String serviceId;
    public final String serviceType;
    public final String serviceCategory;

    public static final DriverLocationModelCompanion Companion = new DriverLocationModelCompanion();

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof DriverLocationModel)) return false;
        DriverLocationModel that = (DriverLocationModel) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lat, that.lat)) {
            return false;
        } else if (!Intrinsics.areEqual(this.lng, that.lng)) {
            return false;
        } else if (!Intrinsics.areEqual(this.speed, that.speed)) {
            return false;
        } else if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        } else if (!Intrinsics.areEqual(this.serviceId, that.serviceId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.serviceType, that.serviceType)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.serviceCategory, that.serviceCategory);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The nullable lat, lng and
        // speed add 0 when null, while userId and serviceCategory are dereferenced directly and so
        // must be non-null.
        int result = this.userId.hashCode() * 31;
        result = (result + (this.lat == null ? 0 : this.lat.hashCode())) * 31;
        result = (result + (this.lng == null ? 0 : this.lng.hashCode())) * 31;
        result = HashCodes.combine(HashCodes.combine(HashCodes.combine((result + (this.speed != null ? this.speed.hashCode() : 0)) * 31, 31, this.time), 31, this.serviceId), 31, this.serviceType);
        return this.serviceCategory.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("DriverLocationModel(userId=").append(this.userId).append(", lat=").append(this.lat)
                .append(", lng=").append(this.lng).append(", speed=").append(this.speed).append(", time=").append(this.time)
                .append(", serviceId=").append(this.serviceId).append(", serviceType=").append(this.serviceType).append(", serviceCategory="), this.serviceCategory,
                ")");
    }

    public DriverLocationModel(String userId, String lat, String lng, String speed, String time, String serviceId, String serviceType, String serviceCategory) {
        // Only lat, lng and speed may be null here; a null in any of the other five fails at once
        // and names the parameter.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(serviceCategory, "serviceCategory");

        this.userId = userId;
        this.lat = lat;
        this.lng = lng;
        this.speed = speed;
        this.time = time;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceCategory = serviceCategory;
    }

    // Used by the serializer; every one of the eight elements must have been decoded.
    public DriverLocationModel(int seen, String userId, String lat, String lng, String speed, String time, String serviceId, String serviceType, String serviceCategory) {
        // 255 is the low eight bits, one per element in descriptor order. For input missing
        // serviceCategory, seen is 127 and 127 & 255 = 127, so the missing-field exception is
        // raised and nothing is assigned.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, DriverLocationModelSerializer.descriptor);
            // The call above throws; this line keeps the branch from ever reaching the
            // assignments.
            throw null;
        }
        this.userId = userId;
        this.lat = lat;
        this.lng = lng;
        this.speed = speed;
        this.time = time;
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceCategory = serviceCategory;
    }

}

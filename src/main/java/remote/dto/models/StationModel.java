/*
 * Value holder for a station: coordinates, name, optional address, a mutable lastStatus, two ints
 * and a time string. The plain constructor checks that name and stationTime are non-null. The
 * second constructor takes the bit mask from decoding and accepts values only when all eight bits
 * are set. equals and hashCode cover all eight fields in declaration order, so changing lastStatus
 * changes both.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import utils.FileUtils;

@r8.f_2
public final class StationModel {
    public final double lat;
    public final double lng;
    public final String name;
    public final String address;
    /**
     * This is the only non-final field. Because equals and hashCode read it, do not change it
     * while the instance is used as a hash key.
     */
    public int lastStatus;
    public final int stationId;
    public final int trafficPlan;
    public final String stationTime;
    public static final StationModelCompanion Companion = new StationModelCompanion();

    /**
     * Rejects a null name or stationTime through the Intrinsics checks; address may be null.
     */
    public StationModel(double lat, double lng, String name, String address, int lastStatus, int stationId, int trafficPlan, String stationTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(stationTime, "stationTime");
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.address = address;
        this.lastStatus = lastStatus;
        this.stationId = stationId;
        this.trafficPlan = trafficPlan;
        this.stationTime = stationTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StationModel)) {
            return false;
        } else {
            StationModel that = (StationModel)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Double.compare(this.lat, that.lat) != 0) {
                return false;
            } else if (Double.compare(this.lng, that.lng) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (this.lastStatus != that.lastStatus) {
                return false;
            } else if (this.stationId != that.stationId) {
                return false;
            } else if (this.trafficPlan != that.trafficPlan) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stationTime, that.stationTime);
            }
        }
    }

    /**
     * Starts from lat's hash times 31, adds lng's hash and multiplies by 31 again, then mixes in
     * name through FileUtils. A null address adds 0, and each int field passes through
     * FileUtils.hashWithInt with multiplier 31.
     */
    public int hashCode() {
        int result = Double.hashCode(this.lat) * 31;
        int hash = FileUtils.hashWithString((Double.hashCode(this.lng) + result) * 31, 31, this.name);
        String address = this.address;
        int withAddress = (hash + (address == null ? 0 : address.hashCode())) * 31;
        int withStatus = FileUtils.hashWithInt(this.lastStatus, withAddress, 31);
        int withStation = FileUtils.hashWithInt(this.stationId, withStatus, 31);
        int withPlan = FileUtils.hashWithInt(this.trafficPlan, withStation, 31);
        // stationTime's hash is added last without a null check, which relies on the non-null rule
        // from the plain constructor.
        return this.stationTime.hashCode() + withPlan;
    }

    public String toString() {
        double lat = this.lat;
        double lng = this.lng;
        String name = this.name;
        String address = this.address;
        int lastStatus = this.lastStatus;
        int stationId = this.stationId;
        int trafficPlan = this.trafficPlan;
        String stationTime = this.stationTime;
        return "StationModel(lat=" + lat + ", lng=" + lng + ", name=" + name + ", address=" + address + ", lastStatus=" + lastStatus + ", stationId=" + stationId + ", trafficPlan=" + trafficPlan + ", stationTime=" + stationTime + ")";
    }

    /**
     * seen1 must have all eight low bits set, since 255 is binary 11111111. For example, a decode
     * missing stationId (bit 5, value 32) gives 223, and 223 & 255 differs from 255, so v8.a0_2.i
     * runs before the throw. Unlike the plain constructor, this one does not null-check name or
     * stationTime.
     */
    public StationModel(int seen1, double lat, double lng, String name, String address, int lastStatus, int stationId, int trafficPlan, String stationTime) {
        if (255 != (seen1 & 255)) {
            v8.a0_2.i(seen1, 255, StationModelSerializer.descriptor);
            throw null;
        } else {
            this.lat = lat;
            this.lng = lng;
            this.name = name;
            this.address = address;
            this.lastStatus = lastStatus;
            this.stationId = stationId;
            this.trafficPlan = trafficPlan;
            this.stationTime = stationTime;
        }
    }
}

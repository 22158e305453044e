/*
 * Holds one status report waiting to be sent: the status, an optional location snapshot, a token
 * and three callbacks, stamped with the time it was created. Because equals and hashCode include
 * the timestamp and the callbacks, two items built from the same arguments are unequal unless they
 * were made in the same millisecond with the same callback objects.
 */
package app.status;

import X7.h_2;

import remote.dto.models.DriverLocationModel;
import remote.dto.models.DriverStatusModel;

public final class PendingStatusItem {
    public final String token;
    /**
     * transient keeps the callbacks out of Java serialization, so a deserialized item has them
     * null.
     */
    public final transient W7.a onFailure;
    public final transient W7.a onLoading;
    public final transient W7.a onSuccess;
    public final DriverLocationModel locationSnapshot;
    public final DriverStatusModel status;
    public final long timestamp;

    public PendingStatusItem(DriverStatusModel status, DriverLocationModel locationSnapshot, String token, W7.a onLoading, W7.a onSuccess, W7.a onFailure) {
        h_2.e(token, "token");
        this.status = status;
        this.locationSnapshot = locationSnapshot;
        this.token = token;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        // Taken when the object is built, not passed in, so it records when the item was queued.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PendingStatusItem)) {
            return false;
        } else {
            PendingStatusItem other = (PendingStatusItem) o;
            return h_2.a(this.status, other.status) && h_2.a(this.locationSnapshot, other.locationSnapshot) && h_2.a(this.token, other.token) && h_2.a(this.onLoading, other.onLoading) && h_2.a(this.onSuccess, other.onSuccess) && h_2.a(this.onFailure, other.onFailure) && this.timestamp == other.timestamp;
        }
    }

    @Override
    public final int hashCode() {
        // status is hashed without a null check, so a null status makes hashCode throw
        // NullPointerException.
        int result = this.status.hashCode() * 31;
        DriverLocationModel snapshot = this.locationSnapshot;
        int withToken = n5.e_2.c((result + (snapshot == null ? 0 : snapshot.hashCode())) * 31, 31, this.token);
        int withLoading = (withToken + (this.onLoading == null ? 0 : this.onLoading.hashCode())) * 31;
        int withSuccess = (withLoading + (this.onSuccess == null ? 0 : this.onSuccess.hashCode())) * 31;
        int withFailure = (withSuccess + (this.onFailure == null ? 0 : this.onFailure.hashCode())) * 31;
        // Each field is folded in with the usual multiply by 31, and null optional fields count as
        // 0.
        return Long.hashCode(this.timestamp) + withFailure;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("PendingStatusItem(status=").append(this.status).append(", locationSnapshot=").append(this.locationSnapshot).append(", token=").append(this.token).append(", onLoading=").append(this.onLoading).append(", onSuccess=").append(this.onSuccess).append(", onFailure=").append(this.onFailure).append(", timestamp=");
        return B.a.h(b, this.timestamp, ")");
    }
}

/*
 * Immutable result of decoding three required fields (description, time and distanceMeters), with
 * value equality, a hash over the same three fields and a readable toString.
 */
package remote.dto.models;

import X7.h_2;
import r8.f_2;
import text.BuilderUtils;
import util.FileUtils;
import v8.a0_2;

@f_2
public final class EventItemsModel {
    public static final EventItemsModelCompanion Companion = new EventItemsModelCompanion();
    public final String description;
    public final String time;
    public final int distanceMeters;

    /**
     * EventItemsModelSerializer.a calls this constructor with its seen mask, and bits 1, 2 and 4
     * must all be set. The argument order puts distanceMeters before the two Strings. Example: if
     * distanceMeters never arrived, seen is 3 and 3 & 7 = 3, so construction stops in the throw
     * instead of leaving a field unset.
     */
    public EventItemsModel(int seen, int distanceMeters, String description, String time) {
        if (7 == (seen & 7)) {
            this.description = description;
            this.time = time;
            this.distanceMeters = distanceMeters;
            return;
        }
        a0_2.i(seen, 7, EventItemsModelSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItemsModel)) {
            return false;
        }
        EventItemsModel eventItemsModel = (EventItemsModel) obj;
        return h_2.a(this.description, eventItemsModel.description) && h_2.a(this.time, eventItemsModel.time) && this.distanceMeters == eventItemsModel.distanceMeters;
    }

    @Override
    public final int hashCode() {
        // description is dereferenced directly, so it must not be null here.
        return Integer.hashCode(this.distanceMeters) + FileUtils.combineHash(this.description.hashCode() * 31, 31, this.time);
    }

    @Override
    public final String toString() {
        String description = this.description;
        String time = this.time;
        int distanceMeters = this.distanceMeters;
        StringBuilder sb = new StringBuilder("EventItemsModel(description=");
        sb.append(description);
        sb.append(", time=");
        sb.append(time);
        sb.append(", distanceMeters=");
        return BuilderUtils.appendIntAndBuild(sb, distanceMeters, ")");
    }
}

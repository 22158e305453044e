/*
 * Pairs a non-null string key with an optional StationModel, giving value equality and hashing
 * over both.
 */
package remote.dto.models;

public final class CurrentStation {
    public final String first;
    public final StationModel second;

    public CurrentStation(String first, StationModel second) {
        super();
        X7.h_2.e(first, "first");
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentStation)) {
            return false;
        }
        CurrentStation other = (CurrentStation) obj;
        if (!X7.h_2.a(this.first, other.first)) {
            return false;
        }
        return X7.h_2.a(this.second, other.second);
    }

    public int hashCode() {
        int result = this.first.hashCode() * 31;
        StationModel station = this.second;
        // A null second adds 0, so CurrentStation("A", null) hashes to 65 * 31 = 2015, the same as
        // any other instance with that key and no station.
        return result + (station == null ? 0 : station.hashCode());
    }

    public String toString() {
        return "CurrentStation(first=" + this.first + ", second=" + this.second + ")";
    }
}

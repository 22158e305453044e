package remote.dto.models;

public final class CurrentStudent {
    public final String first;
    public final StudentModel second;

    public CurrentStudent(String first, StudentModel second) {
        super();
        X7.h_2.e(first, "first");
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentStudent)) {
            return false;
        }
        CurrentStudent other = (CurrentStudent) obj;
        if (!X7.h_2.a(this.first, other.first)) {
            return false;
        }
        return X7.h_2.a(this.second, other.second);
    }

    public int hashCode() {
        // Computed as first.hashCode() * 31 plus the hash of second. As in CurrentStation, a null
        // second hashes as 0, since the constructor accepts null.
        return (this.second == null ? 0 : this.second.hashCode()) + (this.first.hashCode() * 31);
    }

    public String toString() {
        return "CurrentStudent(first=" + this.first + ", second=" + this.second + ")";
    }
}

/*
 * Immutable pair of a String and an optional Integer, compared, hashed and printed by value.
 */
package remote.dto.models;

import X7.h_2;

public final class SelectedTarget {

    public final String first;
    /**
     * May be null: hashCode counts null as 0, and toString prints it as null.
     */
    public final Integer second;

    /**
     * first is passed to h_2.e, while second is stored without that call.
     */
    public SelectedTarget(String first, Integer second) {
        h_2.e(first, "first");
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedTarget)) {
            return false;
        }
        SelectedTarget selectedTarget = (SelectedTarget) obj;
        return h_2.a(this.first, selectedTarget.first) && h_2.a(this.second, selectedTarget.second);
    }

    @Override
    public final int hashCode() {
        // first is dereferenced directly, so a null first would throw here.
        int hashCode = this.first.hashCode() * 31;
        Integer second = this.second;
        return hashCode + (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "SelectedTarget(first=" + this.first + ", second=" + this.second + ")";
    }
}

// Stand-in for firebase-components' Qualified (no Firebase artifact is in the offline Maven repository): a
// component type under a qualifier annotation, equal when both are.
package F4;

import java.util.Objects;

public final class w_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public w_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).qualifier == qualifier && ((w_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}

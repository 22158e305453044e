/*
 * Holds a driver's account data: a numeric user id, two name parts, a token, a registration status
 * and a roles list. equals, hashCode and toString all cover the same six fields in the same order,
 * so two instances with equal field values compare equal and hash alike.
 */
package remote.dto.models;

import java.util.ArrayList;

import X7.h_2;
import r8.f_2;

@f_2
public final class DriverModel{
    public static final ModelCompanion Companion = new ModelCompanion();
    /**
     * One serializer slot per field in declaration order. Only the sixth, for roles, is filled,
     * with a list serializer; the other five are null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, null, null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(v8.J_2.a)};
    public int userId;
    public String name;
    public String family;
    public String token;
    public String registrationStatus;
    public ArrayList roles;


    public DriverModel(int userId, String name, String family, String token, String registrationStatus, ArrayList roles) {
        h_2.e(token, "token");
        this.userId = userId;
        this.name = name;
        this.family = family;
        this.token = token;
        this.registrationStatus = registrationStatus;
        this.roles = roles;
    }

    /**
     * Leaves every field at its Java default: userId is 0, and the strings and roles are null.
     */
    public DriverModel() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriverModel)) return false;
        DriverModel other = (DriverModel) o;
        if (this.userId != other.userId) return false;
        if (!h_2.a(this.name, other.name)) return false;
        if (!h_2.a(this.family, other.family)) return false;
        if (!h_2.a(this.token, other.token)) return false;
        if (!h_2.a(this.registrationStatus, other.registrationStatus)) return false;
        if (!h_2.a(this.roles, other.roles)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds userId, name, family, token and registrationStatus in that order; roles is added
        // after.
        int result = n5.e_2.c(n5.e_2.c(n5.e_2.c(n5.e_2.c(Integer.hashCode(this.userId) * 31, 31, this.name), 31, this.family), 31, this.token), 31, this.registrationStatus);
        // A null roles, as the no-arg constructor leaves it, contributes 0.
        return (this.roles == null ? 0 : this.roles.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "DriverModel(userId=" + this.userId + ", name=" + this.name + ", family=" + this.family + ", token=" + this.token + ", registrationStatus=" + this.registrationStatus + ", roles=" + this.roles + ")";
    }
}

// Shortened name of com.google.gson.internal.sql.SqlTypesSupport: a = SUPPORTS_SQL_TYPES.
package C5;

public final class h_2 {
    public static final boolean a = com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES;
}

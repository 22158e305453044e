// Shortened name of kotlin.Unit as the vehicle photo steps read it: INSTANCE = Unit.INSTANCE.
package J7;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}

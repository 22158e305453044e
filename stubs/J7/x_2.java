// Shortened name of kotlin.Unit: a = Unit.INSTANCE.
package J7;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

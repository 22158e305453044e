// Stand-in for Google measurement's flags (play-services-measurement is not served): H0 = the triggers flag.
package x3;

public final class u_2 {
    public static final Object H0 = "measurement.triggers";

    private u_2() {
    }
}

// Shortened name of kotlin.jvm.internal.Ref.BooleanRef: r = element.
package X7;

public final class n_2 {
    public boolean r;
}

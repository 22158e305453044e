// Shortened name of kotlin.jvm.internal.Lambda, the base of the app's lambda classes.
package X7;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}

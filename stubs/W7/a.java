// Shortened name of kotlin.jvm.functions.Function0: invoke runs a.
package W7;

public interface a extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

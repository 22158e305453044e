// Shortened name of kotlin.jvm.functions.Function1: invoke runs h.
package W7;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}

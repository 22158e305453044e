// Shortened name of kotlin.jvm.functions.Function2: invoke runs f.
package W7;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}

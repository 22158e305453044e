// Shortened name of kotlin.jvm.functions.Function2 as the vehicle photo steps implement it (invoke keeps its name).
package W7;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

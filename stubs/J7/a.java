// Shortened name of kotlin.ResultKt: d = throwOnFailure, b = createFailure.
package J7;

public final class a {
    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

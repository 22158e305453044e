// Shortened name of kotlin.ResultKt as the vehicle photo steps call it: throwOnFailure.
package J7;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

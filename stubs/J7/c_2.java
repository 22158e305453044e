// Shortened name of kotlin.Function, the marker of Kotlin's function types (implemented by the app's suspend lambdas
// beside SuspendLambda, with the Object result type SuspendLambda's Function has).
package J7;

public interface c_2 extends kotlin.Function<Object> {
}

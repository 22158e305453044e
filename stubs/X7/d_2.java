// Shortened name of kotlin.reflect.KClass (through ClassBasedDeclarationContainer: jClass), as the view model
// initializers' builder takes a class.
package X7;

public interface d_2 extends kotlin.jvm.internal.ClassBasedDeclarationContainer {
}

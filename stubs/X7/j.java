// Shortened name of kotlin.jvm.internal.PropertyReference1Impl (a delegated property's metadata): j(owner, name, signature).
package X7;

public class j extends kotlin.jvm.internal.PropertyReference1Impl {
    public j(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}

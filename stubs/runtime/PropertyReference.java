// Shortened name of kotlin.jvm.internal.PropertyReference1Impl (a delegated property's reference in $$delegatedProperties),
// typed as storage.ServiceEventFields (KProperty1).
package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyReference extends PropertyReference1Impl implements storage.ServiceEventFields {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}

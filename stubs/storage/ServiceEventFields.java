// Shortened name of kotlin.reflect.KProperty1: the element type of ServiceEventActivity's $$delegatedProperties.
package storage;

public interface ServiceEventFields extends kotlin.reflect.KProperty1 {
}

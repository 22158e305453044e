// kotlinx.serialization's SerialDescriptor under the name TaggedDelegate's schema-cache kind reads it by.
package descriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor

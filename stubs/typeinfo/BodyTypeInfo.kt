// ktor's TypeInfo under the name TaggedDelegate imports it by.
package typeinfo

typealias BodyTypeInfo = io.ktor.util.reflect.TypeInfo

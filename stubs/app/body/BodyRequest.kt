// Shortened name of io.ktor.util.reflect.TypeInfo (the type, reified Java type and Kotlin type a body is read as).
package app.body

typealias BodyRequest = io.ktor.util.reflect.TypeInfo

// ktor's ContentType (match) under the name TaggedDelegate's content-type kind reads it by.
package contenttype

typealias MediaType = io.ktor.http.ContentType

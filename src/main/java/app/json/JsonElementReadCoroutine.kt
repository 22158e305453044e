/*
 * Reads one JSON element by peeking at the lexer's next token code and dispatching to readValue,
 * readObject or readArray, failing on any other code.
 */
package app.json

import kotlinx.serialization.json.JsonElement

internal suspend inline fun JsonElementReadCoroutine(
    scope: DeepRecursiveScope<Unit, JsonElement>,
    reader: JsonReader
): JsonElement {
    // The token is only peeked here, so the chosen reader still consumes it.
    val tc: Byte = (reader.lexer as Alphabet).peekNextToken()
    if (tc == 1) {
        return reader.readValue(true)
    } else if (tc == 0) {
        return reader.readValue(false)
    } else if (tc == 6) {
        return reader.readObject(scope)
    } else if (tc == 8) {
        return reader.readArray()
    } else {
        (reader.lexer as Alphabet).fail("Can't begin reading element, unexpected token")
    }
}

/*
 * Keeps one value per attribute key in a ConcurrentHashMap; computeIfAbsent, lookups and put all
 * work on that same map, which the map property hands out directly.
 */
package app.attributes

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentAttributes {

    private val cache = ConcurrentHashMap<AttributeKey<Any>, Any>()

    fun computeIfAbsent(key: AttributeKey<Any>, block: () -> Any): Any {
        cache[key]?.let { return it }

        // block runs outside any map lock, so racing threads may each run it; only the first
        // stored value is kept and returned.
        val value = block()

        // Another thread may have stored a value first; that one wins.
        return cache.putIfAbsent(key, value) ?: value
    }

    operator fun contains(key: AttributeKey<Any>): Boolean = map.containsKey(key)

    operator fun get(key: AttributeKey<Any>): Any =
        getOrNull(key) ?: throw IllegalStateException("No instance for key $key")

    val map: MutableMap<AttributeKey<Any>, Any>
        get() = cache

    fun getOrNull(key: AttributeKey<Any>): Any? = map[key]

    fun put(key: AttributeKey<Any>, value: Any) {
        map[key] = value
    }
}

/*
 * Keeps reusable objects as a stack in a fixed array, with size counting the filled slots from
 * index 0. acquire pops the top slot, or returns null when the pool is empty. recycle and release
 * push onto the top, and drop the object when the array is full.
 */
package app.pool

import app.entry.PooledEntry

class ObjectPool {
	@JvmField
	val pool: Array<Any?>
	
	@JvmField
	var size = 0
	
	constructor(maxSize: Int){
		if (maxSize <= 0) {
			throw IllegalArgumentException("The max pool size must be > 0")
		}
		pool = arrayOfNulls(maxSize)
	}
	
	constructor(): this(256)
	
	
	fun acquire(): Any? {
		val count: Int = size
		if (count > 0) {
			val index = count - 1
			val obj = pool[index]
			pool[index] = null
			size--
			return obj
		}
		return null
	}
	
	fun recycle(entry: PooledEntry?) {
		val length: Int = size
		if (length < pool.size) {
			pool[length] = entry
			size = length + 1
		}
	}
	
	fun release(instance: Any): Boolean {
		var alreadyPooled = false
		// Scans only the filled slots, by identity, so the same instance is never stored twice.
		for (index in 0 until size) {
			if (pool[index] !== instance) continue
			alreadyPooled = true
			break
		}
		if (alreadyPooled) {
			throw IllegalStateException("Already in the pool!")
		}
		val count: Int = size
		if (count < pool.size) {
			pool[count] = instance
			size = count + 1
			return true
		}
		return false
	}

}

package app.bitset

/**
 * A set of longs: the values from [base] to base + 127 are bits of [low] and [high], any other
 * value is kept in [words]. collectBits yields them all.
 */
class BitSetStore(val base: Long) {
    var words: LongArray? = null
    var low = 0L
    var high = 0L

    fun add(value: Long) {
        val offset = value - base
        when (offset) {
            in 0L..63L -> low = low or (1L shl offset.toInt())
            in 64L..127L -> high = high or (1L shl (offset - 64).toInt())
            else -> if (words?.contains(value) != true) words = (words ?: LongArray(0)) + value
        }
    }

    fun values(): Sequence<Long> = sequence { collectBits(this@BitSetStore) }
}

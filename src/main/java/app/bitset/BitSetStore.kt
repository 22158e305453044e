package app.bitset

/**
 * A set of longs: the values from [base] to base + 127 are the bits of [low] and [high], any other
 * value is kept in [words]. [values] yields them all (collectBits).
 */
class BitSetStore(val base: Long) {
    var words: LongArray? = null
    var low = 0L
    var high = 0L

    fun values(): Sequence<Long> = sequence { collectBits(this@BitSetStore) }
}

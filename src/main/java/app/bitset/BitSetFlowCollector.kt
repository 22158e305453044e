package app.bitset

// همه‌ی اعداد مجموعه را به ترتیب در sequence تولید می‌کند
internal suspend fun SequenceScope<Long>.collectBits(store: BitSetStore) {
    // اعداد ذخیره‌شده در آرایه
    store.words?.forEach { yield(it) }

    // ۶۴ بیت اول، از base
    if (store.low != 0L) {
        // Bit i of low yields base + i, so values come out ascending.
        for (i in 0..63) {
            if ((store.low and (1L shl i)) != 0L) {
                yield(store.base + i.toLong())
            }
        }
    }

    // ۶۴ بیت دوم، از base + 64
    if (store.high != 0L) {
        // Bit i of high yields base + 64 + i; bit 0 gives base + 64.
        for (i in 0..63) {
            if ((store.high and (1L shl i)) != 0L) {
                yield(store.base + (64 + i).toLong())
            }
        }
    }
}

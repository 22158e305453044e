package app.dispatch

import android.os.StrictMode

/** A value given once: DispatchTask tag 0 stores it as state and hands it to the waiting callback. */
class ValueHolder<T> {
    @JvmField var state: Any? = UNSET
    @JvmField var callback: Callback<T>? = null

    fun interface Callback<T> {
        fun onResult(value: T?)
    }

    companion object {
        /** The state before any value is given. */
        @JvmField val UNSET = Any()
    }
}

/** A list filled from sources: DispatchTask tag 1 queues a source in pending until list exists. */
class ListHolder<T> {
    @JvmField var list: MutableList<T>? = null
    @JvmField val pending: MutableList<ValueSource<T>> = ArrayList()
}

fun interface ValueSource<T> {
    fun get(): T
}

/** The thread priority and StrictMode policy DispatchTask tag 2 applies before running its task. */
class ThreadTask(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

/** Holds the completer that DispatchTask tag 3 hands a Callable's result or failure to. */
class CompleterHolder(@JvmField val completer: ResultCompleter<Any?>)

/** A serial runner: DispatchTask tag 8 calls scheduleNext after each task, even a failed one. */
fun interface LockHolder {
    fun scheduleNext()
}

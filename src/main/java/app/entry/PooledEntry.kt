package app.entry

/** An object that ObjectPool takes back through recycle, to hand it out again from acquire. */
interface PooledEntry

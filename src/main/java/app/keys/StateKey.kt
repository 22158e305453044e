package app.keys

/** The key of one state MapStateHolder keeps, compared by its name. */
data class StateKey(val name: String)

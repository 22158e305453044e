package app.ui.flow

/**
 * Loads a list again each time a flow it watches emits (ScreenStateCollector kind 0 collects that flow into it).
 * [source] holds the list's current state; a list still in EmptyState (nothing loaded yet) is not reloaded, since
 * its first load is still to come. [reload] starts the load, its argument saying whether the rows shown are dropped.
 */
class FlowRefresher(@JvmField val source: Source, private val reload: (Boolean) -> Unit) {
    /** Where the list's current state is read. */
    fun interface Source {
        fun currentState(): Any?
    }

    companion object {
        /** Starts [refresher]'s load again; [force] drops the rows shown first. */
        @JvmStatic
        fun refresh(refresher: FlowRefresher, force: Boolean) = refresher.reload(force)
    }
}

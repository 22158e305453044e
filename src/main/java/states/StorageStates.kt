package states

/**
 * The states of a change the messages screen stores on the server, which ScreenStateCollector kind 1 shows on the
 * messages adapter's fragment: StorageLoaded (the change is in: the list loads afresh), StorageFailed (its error).
 * The server's answer itself comes as an app.storage.SuccessState.
 */
interface StorageState

/** The change is stored. */
object StorageLoaded : StorageState

/** The change failed: the error model, or one of the sentinel strings ClientConfig.errorOf gives. */
class StorageFailed(@JvmField val error: Any?) : StorageState

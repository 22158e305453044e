package states

import app.storage.ProfileResult

/** The profile photo is being loaded (EmitCloseSignal, DataSender's start step). */
typealias ProfileLoading = app.storage.CloseState

/** The driver has no profile photo. */
object ProfileEmpty : ProfileResult()

/** The profile photo arrived: [data] is its data URL ("data:image/...;base64,..."), the answer's text ([success]). */
class ProfileImageData(success: Any) : ProfileResult() {
    @JvmField
    val data: Any = success
}

package app.deeplink

import android.net.Uri

/** What resolveLink found: the link waiting to be opened, null when there is none. */
data class LinkState(val uri: Uri?)

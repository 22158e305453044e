package app.tokensync

import android.content.Context
import app.onboarding.StoreProvider
import app.storage.EmptyStateD
import app.storage.NullStateB
import app.storage.StorageState
import app.storage.UriStateB

suspend fun tokenValidity2(
    resource: StorageState,
    moduleId: String,
    context: Context
) {
    // NullStateB sets stateFour true, EmptyStateD and UriStateB set it false, and other states
    // emit nothing.
    when (resource) {
        is NullStateB -> {
            StoreProvider.store.stateFour.emit(true)
        }

        is EmptyStateD -> {
            // Throws before removal if the helper was never initialized.
            if (fileHelperInstance == null) {
                throw IllegalStateException("FileHelper not initialized. Call SomeManager.init() first.")
            }
            fileHelper.remove(moduleId)

            StoreProvider.store.stateFour.emit(false)
        }

        is UriStateB -> {
            // Emitted before the status handling, so it is already false if logout throws.
            StoreProvider.store.stateFour.emit(false)

            val result = resource
            // 400/405 only drop the stored entry for moduleId; 401/403 also notify and log out;
            // other codes keep it.
            when (result.uri.statusCode) {
                400, 405 -> {
                    if (fileHelperInstance == null) {
                        throw IllegalStateException("FileHelper not initialized. Call SomeManager.init() first.")
                    }
                    fileHelper.remove(moduleId)
                }

                401, 403 -> {
                    if (fileHelperInstance == null) {
                        throw IllegalStateException("FileHelper not initialized. Call SomeManager.init() first.")
                    }
                    fileHelper.remove(moduleId)
                    showLogoutNotification(context)
                    errorHandler.logout(
                        context
                    )
                }

                else -> {
                    // Do nothing for other errors
                }
            }
        }

        else -> {}
    }
}

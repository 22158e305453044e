/*
 * Loads the bank data with the current driver's token and passes each emission to
 * FlowCollectorRouter in mode 4, bound to this fragment and context.
 */
package app.ui.handlers

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ir.velbezo.app.ui.fragments.BankFragment
import app.messages.FlowCollectorRouter
import app.remote.loadBank

internal suspend fun BankFragment.BankDataLoadCoroutine(scope: CoroutineScope, context: Context) {
    bankViewModel.loadBank(mainViewModel.driver?.token ?: "").collect(
        FlowCollectorRouter(scope, this, context, 4)
    )
}

/*
 * Collects the current driver's messages flow into a FlowCollectorRouter of kind 6, which also
 * receives this scope, the fragment and the context.
 */
package app.ui.handlers

import android.content.Context
import app.messages.FlowCollectorRouter
import app.remote.allDriverMessages
import ir.velbezo.app.ui.fragments.MessagesFragment
import kotlinx.coroutines.CoroutineScope

// Loads the messages of the current driver.
suspend fun CoroutineScope.messagesLoadJob(
    fragment: MessagesFragment,
    context: Context
) {
    // A missing driver or token sends an empty token instead of failing here.
    val flow = fragment.messagesViewModel
        .allDriverMessages(fragment.driverProvider.driver?.token.orEmpty())
    with(flow) {
        collect(
            FlowCollectorRouter(
                this@messagesLoadJob,
                fragment,
                context,
                6
            )
        )
    }
}

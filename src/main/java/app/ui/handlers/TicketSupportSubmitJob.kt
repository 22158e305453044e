package app.ui.handlers

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import remote.dto.models.CreateTicketBody

internal suspend fun ticketSupportSubmitJob(fragment: OnlineTicketSupportFragment, body: CreateTicketBody) {
    fragment.run {
        val resultFlow = ticketSupportViewModel.sendTicket(body, mainViewModel.user?.token ?: "")
        // Suspends until the send flow completes; every emission goes to TicketSupportCallback.
        resultFlow.collect(TicketSupportCallback(fragment, 1))
    }
}

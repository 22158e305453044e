package app.ui.handlers

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment

// Load online support tickets.
suspend fun OnlineTicketSupportFragment.ticketSupportLoadJob(
    fragment: OnlineTicketSupportFragment
) {
    // Without a driver an empty token is sent; collection lasts until the ticket flow completes.
    val flow = fragment.ticketSupportViewModel
        .getAllDriverTicketSupports(fragment.mainViewModel.driver?.token.orEmpty())
    with(flow) {
        collect(
            TicketSupportCallback(
                fragment,
                0
            )
        )
    }
}

/*
 * Loads a ticket's thread into a list row. It collects the view model's pagingDataFlow for the
 * ticket id and the adapter's token, binds every emitted state to the holder and then sets the
 * row's thumbnail from the state's value type. The call suspends until the flow ends or the
 * launching scope is cancelled.
 */
package app.messages

import androidx.appcompat.content.res.AppCompatResources
import ir.velbezo.app.R
import kotlinx.coroutines.flow.collect
import remote.dto.models.TicketListModel

// Collects the request's flow and binds each emitted state to the item.
internal suspend fun sendRequestCoroutine(owner: TicketListAdapter, request: TicketListModel, holder: TicketListViewHolder) {
    owner.viewModel.pagingDataFlow(request.ticketId, owner.token).collect { uiState ->
        holder.bind(uiState)
        // Only "Organization" and "Info" have their own icons; any other type falls back to
        // ic_type, and each new state can replace the icon.
        when (uiState.value.type) {
            "Organization" -> {
                holder.binding.thumbnailImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        holder.binding.thumbnailImage.context, R.drawable.ic_company
                    )
                )
            }

            "Info" -> {
                holder.binding.thumbnailImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        holder.binding.thumbnailImage.context, R.drawable.ic_info
                    )
                )
            }

            else -> {
                holder.binding.thumbnailImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        holder.binding.thumbnailImage.context, R.drawable.ic_type
                    )
                )
            }
        }
    }
}

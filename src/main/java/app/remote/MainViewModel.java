package app.remote;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.ApiService;

/**
 * Holds apiService and two states that both start as null.
 */
public final class MainViewModel extends Y_2 implements u_2 {
    public final ApiService apiService;
    public final F_2 mainState = new F_2(null);
    public final F_2 secondaryState = new F_2(null);

    /** The driver's tickets (mainState) under the names the ticket screen's files use. */
    public final F_2 tickets = mainState, ticketList = mainState, ticketsLiveData = mainState;

    /** The opened ticket's thread (secondaryState) under the names the ticket screen's files use. */
    public final F_2 ticketHistory = secondaryState, statusLiveData = secondaryState;

    /** The opened ticket's id (its thread shows; a reply goes to it). */
    public int ticketId;

    public MainViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}

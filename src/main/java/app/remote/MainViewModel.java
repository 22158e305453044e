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

    public MainViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}

/*
 * ActionState carrying an ErrorResultModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class AuthState extends ActionState {
    public final ErrorResultModel model;

    public AuthState(ErrorResultModel model) {
        this.model = model;
    }
}

/*
 * SessionResult carrying an ErrorResultModel, which the constructor stores without checking it.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class SessionState extends SessionResult {
    public final ErrorResultModel model;

    public SessionState(ErrorResultModel errorResultModel) {
        this.model = errorResultModel;
    }
}

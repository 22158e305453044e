/*
 * TimeoutResult carrying an ErrorResultModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class TimeoutState extends TimeoutResult {
    public final ErrorResultModel model;

    public TimeoutState(ErrorResultModel model) {
        this.model = model;
    }
}

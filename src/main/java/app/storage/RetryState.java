/*
 * RetryResult carrying an ErrorResultModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class RetryState extends RetryResult {
    public final ErrorResultModel model;

    public RetryState(ErrorResultModel model) {
        this.model = model;
    }
}

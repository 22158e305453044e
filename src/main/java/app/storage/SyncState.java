/*
 * ResponseResult carrying an ErrorResultModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class SyncState extends ResponseResult {
    public final ErrorResultModel model;

    public SyncState(ErrorResultModel model) {
        this.model = model;
    }
}

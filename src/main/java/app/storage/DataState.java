/*
 * ResultBase carrying an ErrorResultModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class DataState extends ResultBase {
    public final ErrorResultModel model;

    public DataState(ErrorResultModel model) {
        this.model = model;
    }
}

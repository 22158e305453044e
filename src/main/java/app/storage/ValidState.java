/*
 * ItemResult carrying an ErrorResultModel, stored as given with no null check.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class ValidState extends ItemResult {
    public final ErrorResultModel model;

    public ValidState(ErrorResultModel model) {
        this.model = model;
    }
}

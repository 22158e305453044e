package app.storage;

import app.client.commons.models.ApiResult;

public final class NullStateD extends ApiResult {
    /**
     * No fields, so unlike MessageStateA it carries no driver model.
     */
    public static final NullStateD INSTANCE = new NullStateD();
}

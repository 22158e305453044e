/*
 * RequestResult carrying a MessageResultModel, which the constructor stores without checking it.
 */
package app.storage;

import remote.dto.models.MessageResultModel;

public final class ConfigState extends RequestResult {
    public final MessageResultModel model;

    public ConfigState(MessageResultModel messageResultModel) {
        this.model = messageResultModel;
    }
}

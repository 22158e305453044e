package app.storage;

import remote.dto.models.MessageResultModel;

public final class RequestStateA extends ApiDataSource {
    /**
     * Message result kept by reference and never changed after construction.
     */
    public final MessageResultModel request;

    public RequestStateA(MessageResultModel request) {
        this.request = request;
    }
}

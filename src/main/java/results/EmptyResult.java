package results;

import app.client.commons.models.ApiResult;

/**
 * The basic profile's register call succeeded without a driver to sign in: the driver still has
 * to link to a contractor (RegisterAddressCollector moves on to that step).
 */
public final class EmptyResult extends ApiResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}

/*
 * ValueResult with a shared INSTANCE; the one-argument constructor ignores its ErrorResultModel,
 * so both constructors build the same empty object.
 */
package app.storage;

import remote.dto.models.ErrorResultModel;

public final class DefaultConfig extends ValueResult {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    public DefaultConfig(ErrorResultModel errorResultModel) {
    }

    public DefaultConfig() {
    }
}

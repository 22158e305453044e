/*
 * Returns the single BankDetailsResultSerializer instance for BankDetailsResult.
 */
package remote.dto.models;

public final class BankDetailsResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BankDetailsResultSerializer.INSTANCE;
    }
}

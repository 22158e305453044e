package app.ui.handlers;

/**
 * Abstract class with no members. It cannot be instantiated and gives subclasses nothing.
 */
public abstract class RegistrationStatusMapping {
    /**
     * The when-mapping of RegistrationStatus as the driver documents' click (ClickDispatcher kind 17)
     * reads it: 1 NotRegistered, 2 Registered, 0 for the other statuses.
     */
    public static final int[] $SwitchMap$app$ui$handlers$RegistrationStatus = new int[RegistrationStatus.values().length];

    static {
        $SwitchMap$app$ui$handlers$RegistrationStatus[RegistrationStatus.NotRegistered.ordinal()] = 1;
        $SwitchMap$app$ui$handlers$RegistrationStatus[RegistrationStatus.Registered.ordinal()] = 2;
    }
}

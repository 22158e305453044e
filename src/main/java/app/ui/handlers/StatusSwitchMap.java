package app.ui.handlers;

/**
 * The when-mapping of VehicleDocStatus as a vehicle's documents click (ClickDispatcher's default kind)
 * reads it: 1 NotRegistered, 2 Registered, 0 for the other statuses.
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$app$ui$handlers$VehicleDocStatus = new int[VehicleDocStatus.values().length];

    static {
        $SwitchMap$app$ui$handlers$VehicleDocStatus[VehicleDocStatus.NotRegistered.ordinal()] = 1;
        $SwitchMap$app$ui$handlers$VehicleDocStatus[VehicleDocStatus.Registered.ordinal()] = 2;
    }

    private StatusSwitchMap() {
    }
}

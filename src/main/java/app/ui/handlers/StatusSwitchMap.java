package app.ui.handlers;

/**
 * The switch map of ClickDispatcher's VehicleDocStatus switch (kind 18): NotRegistered is case 1 (a
 * message that the document has no photo), Checking case 2 (nothing to do while it is checked);
 * Registered and Unknown are absent (0) and load the photo.
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$app$ui$handlers$VehicleDocStatus = new int[VehicleDocStatus.values().length];

    static {
        $SwitchMap$app$ui$handlers$VehicleDocStatus[VehicleDocStatus.NotRegistered.ordinal()] = 1;
        $SwitchMap$app$ui$handlers$VehicleDocStatus[VehicleDocStatus.Checking.ordinal()] = 2;
    }

    private StatusSwitchMap() {
    }
}

package app.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.binding.MainScreenBinding;

/**
 * Sets the finishButton text and returns Unit. Kind 0 shows a please-wait message; any other kind shows
 * an error asking to retry finishing the service.
 */
public final class StatusTextUpdater extends Lambda implements Function0 {
    public final int kind;
    public final MainScreenBinding binding;

    public StatusTextUpdater(MainScreenBinding mainScreenBinding, int i) {
        super(0);
        this.kind = i;
        this.binding = mainScreenBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainScreenBinding mainScreenBinding = this.binding;
        switch (this.kind) {
            case 0:
                mainScreenBinding.finishButton.setText("لطفا کمی صبر کنید...");
                return unit;
            default:
                mainScreenBinding.finishButton.setText("خطا در اتمام سرویس. دوباره تلاش کنید...");
                return unit;
        }
    }
}

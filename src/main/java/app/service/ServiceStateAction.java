package app.service;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

/**
 * A callback of the school screen's sends: kind 2 the finish ("14") was not accepted (SchoolServiceSubmitJob): the notice
 * line says so (StatusTextUpdater 1) and offers the finish again; kind 4 the earlier service's finish was accepted (SchoolServicePerformTask 2):
 * it is no longer pending.
 */
public final class ServiceStateAction extends X7.i_2 implements W7.a {
    public final SchoolServicePerformActivity activity;
    public final int kind;

    public ServiceStateAction(SchoolServicePerformActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 2) {
            activity.binding.finishButton.setEnabled(true);
            new StatusTextUpdater(activity.binding, 1).invoke();
        } else {
            activity.resetForm();
        }
        return J7.x_2.a;
    }
}

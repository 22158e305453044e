/*
 * Timer task that counts ticks on a GetLocationWorker: mode 0 increments firstTimerTicks, and any
 * other mode increments secondTimerTicks.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import java.util.TimerTask;

public final class WorkerTimerTask extends TimerTask {
    public final GetLocationWorker worker;
    public final int mode;
        public WorkerTimerTask(GetLocationWorker worker, int mode) {
            super();
            this.mode = mode;
            this.worker = worker;
    }

    @Override
    public final void run() {
        // Each run adds exactly one, so a counter grows by the number of times this task has
        // fired.
        switch (mode) {
            case 0:
                GetLocationWorker owner = worker;
                owner.firstTimerTicks++;
                return;

            default:
                owner = worker;
                owner.secondTimerTicks++;
                return;
        }
    }
}

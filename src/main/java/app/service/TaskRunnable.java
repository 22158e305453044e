package app.service;

import session.ServiceSession;

/**
 * Every id runs task.execute(); the id never changes behaviour.
 */
public final class TaskRunnable implements Runnable {
    public final int id;
    public final ServiceSession task;

    public TaskRunnable(ServiceSession task, int id) {
        this.id = id;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                this.task.execute();
                return;
            case 1:
                this.task.execute();
                return;
            case 2:
                this.task.execute();
                return;
            case 3:
                this.task.execute();
                return;
            case 4:
                this.task.execute();
                return;
            default:
                this.task.execute();
                return;
        }
    }
}

package app.onboarding;

/**
 * Every variant makes the same launcher call, so the variant value does not change what run does.
 */
public final class Task implements Runnable {
    public final int variant;
    public final GuideLauncher launcher;

    public Task(GuideLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    launcher.a();
                    return;
                }
            case 1:
                {
                    launcher.a();
                    return;
                }
            default:
                {
                    launcher.a();
                    return;
                }
        }
    }
}

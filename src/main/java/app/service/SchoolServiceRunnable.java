/*
 * Runs one of three actions on SchoolServicePerformActivity, chosen by action: 0 calls
 * onLocationUnavailable, 1 calls onLocationReady. Any other value is a clock tick that writes the
 * current time to the status view and posts this same runnable to the activity's handler again.
 */
package app.service;

import android.os.Handler;

import ir.velbezo.app.ui.SchoolServicePerformActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import ui.binding.MainScreenBinding;

import X7.Intrinsics;

public final class SchoolServiceRunnable implements Runnable {
    public final int action;
    public final SchoolServicePerformActivity activity;

    public SchoolServiceRunnable(SchoolServicePerformActivity schoolServicePerformActivity, int i) {
        this.action = i;
        this.activity = schoolServicePerformActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SchoolServicePerformActivity schoolServicePerformActivity = this.activity;
        switch (this.action) {
            case 0: {
                int initFlag = SchoolServicePerformActivity.initFlag;
                schoolServicePerformActivity.onLocationUnavailable();
                return;
            }
            case 1: {
                int initFlag = SchoolServicePerformActivity.initFlag;
                schoolServicePerformActivity.onLocationReady();
                return;
            }
            default:
                // Shows the current time and re-posts itself every second
                MainScreenBinding mainScreenBinding = schoolServicePerformActivity.binding;
                Intrinsics.checkNotNull(mainScreenBinding);
                // The pattern HH:mm gives a zero-padded 24-hour time, such as 09:05 or 17:40. With
                // a 1000 ms repost, the text changes within a second of each new minute.
                String format = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                mainScreenBinding.statusView.setText(format);
                Handler handler = schoolServicePerformActivity.handler;
                if (handler != null) {
                    // Reposting this keeps the same action value, so the tick repeats until the
                    // runnable is removed from the handler. An unset handler throws only after the
                    // status text has been written.
                    handler.postDelayed(this, 1000L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
        }
    }
}

/*
 * Shows one of two fixed load-failure messages as a short toast, chosen by kind: 0 for the
 * stations list and any other value for the students list. As a Runnable, it defers the toast
 * until run() is called, wherever the caller posts it.
 */
package app.messages;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ToastRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The stations list failed to load.
                Toast.makeText(context, "ططایی در هنگام بارگذاری لیست ایستگاه ها رخ داد.\nلطفا دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The students list failed to load.
                Toast.makeText(context, "ططایی در هنگام بارگذاری لیست دانش آموزان رخ داد.\nلطفا دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

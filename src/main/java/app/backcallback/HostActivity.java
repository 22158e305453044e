package app.backcallback;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.HandlerCompat;

import java.util.concurrent.Executor;

/** An activity with an executor on its main thread (DispatchTask tag 6 hands work to it). */
public abstract class HostActivity extends AppCompatActivity {
    public final Executor executor = HandlerCompat.createAsync(Looper.getMainLooper())::post;
}

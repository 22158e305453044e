// Shortened name of androidx.activity.result.ActivityResultCallback: j = onActivityResult (the services list's
// storage-permission result, ServiceSpinnerCallbacks).
package f;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void j(O result);

    @Override
    default void onActivityResult(O result) {
        j(result);
    }
}

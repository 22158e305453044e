// Shortened name of play-services-tasks' OnFailureListener, implemented by the perform screens' location callbacks:
// t = onFailure.
package C3;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void t(Exception e);

    @Override
    default void onFailure(Exception e) {
        t(e);
    }
}

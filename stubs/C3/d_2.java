// Shortened name of play-services-tasks' OnCompleteListener, implemented by the perform screens' location callbacks:
// g = onComplete.
package C3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Object> {
    void g(Task task);

    @Override
    default void onComplete(Task<Object> task) {
        g(task);
    }
}

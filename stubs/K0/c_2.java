// Shortened name of the Runnable AsyncListDiffer.submitList sends to the background executor: diffs the old and the new
// list with the config's item callback, then on the main thread, if no later list was submitted (generation), latches
// the new list (e = list, f = its read-only view), dispatches the updates to the update callback and tells the listeners.
package K0;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

public final class c_2 implements Runnable {
    private final e_2 differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public c_2(e_2 differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        final DiffUtil.ItemCallback callback = differ.b.t;
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                if (oldItem != null && newItem != null) {
                    return callback.areItemsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                if (oldItem != null && newItem != null) {
                    return callback.areContentsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                return oldItem != null && newItem != null ? callback.getChangePayload(oldItem, newItem) : null;
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (differ.g == generation) {
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.a);
                differ.a();
            }
        });
    }
}

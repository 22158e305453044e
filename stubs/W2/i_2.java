// Shortened name of a merged class; kind 6 = androidx.recyclerview.widget.AdapterListUpdateCallback over the given
// adapter (SchoolServiceAdapter's differ): D = onInserted, E = onRemoved.
package W2;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class i_2 implements ListUpdateCallback {
    public final int kind;
    private final AdapterListUpdateCallback callback;

    public i_2(int kind, Object adapter) {
        this.kind = kind;
        this.callback = new AdapterListUpdateCallback((RecyclerView.Adapter) adapter);
    }

    public final void D(int position, int count) {
        onInserted(position, count);
    }

    public final void E(int position, int count) {
        onRemoved(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}

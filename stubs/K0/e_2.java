// Shortened name of androidx.recyclerview.widget.AsyncListDiffer with its internals open, as SchoolServiceAdapter.h
// (its submitList, inlined) drives them: a = mUpdateCallback, b = mConfig, d = mListeners, e = mList, f = mReadOnlyList,
// g = mMaxScheduledGeneration, a() = onCurrentListChanged (tells the listeners). getCurrentList returns f.
package K0;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 extends AsyncListDiffer {
    public final W2.i_2 a;
    public final T4.h_2 b;
    public final List<AsyncListDiffer.ListListener> d = new CopyOnWriteArrayList<>();
    public List e;
    public List f = Collections.emptyList();
    public int g;
    /** The list the listeners were last told of (the previous list of the next call). */
    private List notified = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public e_2(W2.i_2 updateCallback, T4.h_2 config) {
        super(updateCallback, new AsyncDifferConfig.Builder(config.t).setBackgroundThreadExecutor(config.s).build());
        this.a = updateCallback;
        this.b = config;
    }

    @Override
    public List getCurrentList() {
        return f;
    }

    @Override
    public void addListListener(AsyncListDiffer.ListListener listener) {
        d.add(listener);
    }

    @Override
    public void removeListListener(AsyncListDiffer.ListListener listener) {
        d.remove(listener);
    }

    @SuppressWarnings("unchecked")
    public final void a() {
        List previous = notified;
        notified = f;
        for (AsyncListDiffer.ListListener listener : d) {
            listener.onCurrentListChanged(previous, f);
        }
    }
}

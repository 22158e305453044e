// Shortened name of androidx.recyclerview.widget.RecyclerView.Adapter, the app adapters' base: a = getItemCount,
// c = getItemViewType, e = onBindViewHolder, f = onCreateViewHolder, d = notifyDataSetChanged.
package K0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class O_2 extends RecyclerView.Adapter<n0_2> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(n0_2 holder, int position);

    public abstract n0_2 f(ViewGroup parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(n0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final n0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }
}

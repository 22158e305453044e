// Shortened name of ListAdapter's AsyncListDiffer.ListListener: hands each change of the current list on to the
// adapter's onCurrentListChanged hook, which the app's adapters (K0.O_2, RecyclerView.Adapter) do not override:
// nothing is done beyond what the update callback already tells the adapter.
package K0;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

public final class G_2 implements AsyncListDiffer.ListListener {
    public final O_2 adapter;

    public G_2(O_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
    }
}

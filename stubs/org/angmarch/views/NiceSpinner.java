// Stand-in for nice-spinner's NiceSpinner (org.angmarch.views, not served by the registry): a TextView
// showing the selected item; a click opens a popup list of the items, and choosing one shows it and
// tells the listener. Only the members the app calls; B is its adapter (a = the item at a position).
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private OnSpinnerItemSelectedListener listener;
    private int selectedIndex;
    /** The items' adapter (R8's B, NiceSpinner's adapter field): a = getItemInDataset. */
    public final ItemsAdapter B = new ItemsAdapter();

    public final class ItemsAdapter {
        public Object a(int position) {
            return items.get(position);
        }
    }

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(view -> showItems());
    }

    /** Takes the items shown by the list and shows the first one as selected. */
    public <T> void attachDataSource(List<T> dataset) {
        items.clear();
        items.addAll(dataset);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    /** Takes the adapter's items as the items shown (the services list's name filter). */
    public void setAdapter(ListAdapter adapter) {
        List<Object> dataset = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            dataset.add(adapter.getItem(i));
        }
        attachDataSource(dataset);
    }

    /** attachDataSource under the short name the ticket screen calls it by. */
    public <T> void j(List<T> dataset) {
        attachDataSource(dataset);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Shows the item at the position as selected and tells the listener, as a choice in the list does. */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
        if (listener != null) {
            listener.onItemSelected(this, this, position);
        }
    }

    private void showItems() {
        if (items.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            setSelectedIndex(position);
        });
        popup.show();
    }
}

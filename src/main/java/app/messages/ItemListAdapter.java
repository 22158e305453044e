/*
 * Shows one of four kinds of list, fixed by the type given to the constructor: event rows (0),
 * station rows (1), students with a parent phone (2), and phone numbers for any other value. f
 * inflates the layout and builds the holder for that type. e casts the holder and the element at
 * the position to the matching classes and fills the row. a returns the size of items. type never
 * changes after construction, so every row of one instance uses the same layout and holder.
 */
package app.messages;

import K0.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.listeners.ClickDispatcher;

import com.google.android.material.imageview.ShapeableImageView;

import ir.velbezo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import remote.dto.models.EventItemsModel;
import remote.dto.models.StationModel;
import remote.dto.models.StudentModel;

public final class ItemListAdapter extends K0.O_2 {

    /**
     * Selects the branch in e, f and a; the no-argument constructor uses 3, which falls to the
     * default phone-number branch.
     */
    public final int type;
    /**
     * Must hold elements of the class the type expects (EventItemsModel, StationModel,
     * StudentModel or String); for the default type it must also be an ArrayList, since e and a
     * cast it.
     */
    public List items;

    /**
     * Leaves items null, so items must be assigned before a or e is called.
     */
    public ItemListAdapter() {
        super();
        this.type = 3;
    }

    public ItemListAdapter(int i, List list) {
        super();
        this.type = i;
        this.items = list;
    }

    public ItemListAdapter(List list) {
        super();
        this.type = 0;
        X7.h_2.e(list, "eventsItemList");
        this.items = list;
    }

    @Override
    public final void e(n0_2 viewHolder, int i) {

        switch (type) {
            case 0: {
                HeaderViewHolder adapter = (HeaderViewHolder) viewHolder;
                EventItemsModel eventItemsModel = (EventItemsModel) this.items.get(i);
                // The three texts go straight into the event_item views; distanceMeters is shown
                // as a bare number with no unit, so 250 reads "250".
                X7.h_2.e(eventItemsModel, "model");
                ((TextView) adapter.a.findViewById(R.id.messageTextView)).setText(eventItemsModel.description);
                ((TextView) adapter.a.findViewById(R.id.timeTextView)).setText(eventItemsModel.time);
                ((TextView) adapter.a.findViewById(R.id.distanceTextView)).setText(String.valueOf(eventItemsModel.distanceMeters));
                return;
            }

            case 1: {
                // Station rows and student rows share the station_item layout and fill the same
                // two text views.
                StationViewHolder adapter1 = (StationViewHolder) viewHolder;
                StationModel stationModel = (StationModel) this.items.get(i);
                X7.h_2.e(stationModel, "model");
                ((TextView) adapter1.a.findViewById(R.id.stationNameTextView)).setText(stationModel.name);
                ((TextView) adapter1.a.findViewById(R.id.stationTimeTextView)).setText(stationModel.stationTime);
                return;
            }

            case 2: {
                StudentParentViewHolder adapter2 = (StudentParentViewHolder) viewHolder;
                StudentModel studentModel = (StudentModel) this.items.get(i);
                X7.h_2.e(studentModel, "model");
                ((TextView) adapter2.a.findViewById(R.id.stationNameTextView)).setText(studentModel.displayName);
                // Parent phone values are appended to the list that p0 returns, and the row later
                // shows that list's first element.
                ArrayList arrayList = K7.k.p0(K7.t_2.r);
                Map parents = studentModel.parents;
                if (!parents.isEmpty()) {
                    // Values come out in the map's own iteration order, so which phone is first
                    // depends on the Map implementation held in parents.
                    for (String str : (Collection<String>) parents.values()) {
                        arrayList.add(str);
                    }
                }
                TextView textView = (TextView) adapter2.a.findViewById(R.id.stationTimeTextView);
                // Both branches set the text, so the view never keeps text from an earlier bind;
                // an empty parents map gets a fixed placeholder message.
                if (!parents.isEmpty()) {
                    textView.setText((CharSequence) arrayList.get(0));
                    return;
                } else {
                    textView.setText("شماره والد ثبت نشده است");
                    return;
                }
            }

            default: {
                EmptyViewHolder adapter3 = (EmptyViewHolder) viewHolder;
                // Cast to ArrayList, so for this type items must be an ArrayList of phone strings.
                String str2 = (String) ((ArrayList) this.items).get(i);
                X7.h_2.e(str2, "phoneNumber");
                View view = adapter3.a;
                TextView textView2 = (TextView) view.findViewById(R.id.phoneNumberTextView);
                textView2.setText(str2);
                // The number label and the call icon each get a ClickDispatcher that carries the
                // number, with the arguments 3 and 4 and the label or the whole row as the view.
                textView2.setOnClickListener(new ClickDispatcher(str2, 3, textView2));
                ((ShapeableImageView) view.findViewById(R.id.callImageView)).setOnClickListener(new ClickDispatcher(str2, 4, view));
                return;
            }
        }
    }

    @Override
    public final n0_2 f(ViewGroup viewGroup, int i2) {
        // Types 1 and 2 inflate the same station_item layout but wrap it in different holders; the
        // viewType argument i2 is never read.
        switch (this.type) {
            case 0: {
                X7.h_2.e(viewGroup, "parent");
                // With attachToRoot false, the row takes its layout params from the parent but is
                // not added to it here.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_item, viewGroup, false);
                X7.h_2.b(inflate);
                return new HeaderViewHolder(inflate);
            }

            case 1: {
                X7.h_2.e(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.station_item, viewGroup, false);
                X7.h_2.b(inflate2);
                return new StationViewHolder(inflate2);
            }

            case 2: {
                X7.h_2.e(viewGroup, "parent");
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.station_item, viewGroup, false);
                X7.h_2.b(inflate3);
                return new StudentParentViewHolder(inflate3);
            }

            default: {
                X7.h_2.e(viewGroup, "parent");
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.call_list_item, viewGroup, false);
                X7.h_2.b(inflate4);
                return new EmptyViewHolder(inflate4);
            }
        }
    }

    @Override
    public final int a() {
        // All four branches return the same size; the default branch differs only in casting items
        // to ArrayList.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }
}

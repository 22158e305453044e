/*
 * Shows the vehicles held in vehicleViewModel.vehicleList as vehicle_item rows, and both a and e
 * read that list afresh. e splits each plate string into its displayed parts and maps the
 * confirmation status to one of three styles using two static status sets. The navigation and view
 * model references serve the row click listener and VehicleUpdateCoroutine, which stops the row
 * shimmer through stopShimmer and then navigates.
 */
package app.messages;

import K0.n0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.remote.VehicleViewModel;
import app.session.SessionManager;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.VehiclesListFragment;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import remote.dto.models.VehicleListModel;

public final class VehicleListAdapter extends K0.O_2 {
    /**
     * Both sets are matched against the lowercased status, so their Latin entries are lowercase;
     * the local-script entries appear both with and without an inner space.
     */
    public static final Set acceptedStatuses;
    public static final Set rejectedStatuses;
    public final Context context;
    public final String listTitle;
    public final NavController navController;
    public final NavHostFragment navHostFragment;
    public final VehicleViewModel vehicleViewModel;
    public final VehiclesListFragment vehiclesListFragment;
    /**
     * Taken from the fragment at construction; if the fragment's errorHandler is null, the
     * constructor fails.
     */
    public final SessionManager errorHandler;

    public VehicleListAdapter(Context context, String listTitle, NavController navController, NavHostFragment navHostFragment, VehicleViewModel vehicleViewModel, VehiclesListFragment vehiclesListFragment){
        super();
        X7.h_2.e(navController, "navController");
        X7.h_2.e(navHostFragment, "navHostFragment");
        X7.h_2.e(vehicleViewModel, "vehicleViewModel");
        X7.h_2.e(vehiclesListFragment, "vehiclesListFragment");
        this.context = context;
        this.listTitle = listTitle;
        this.navController = navController;
        this.navHostFragment = navHostFragment;
        this.vehicleViewModel = vehicleViewModel;
        this.vehiclesListFragment = vehiclesListFragment;
        // X7.h_2.k runs before the throw, and throw null itself raises NullPointerException, so no
        // adapter is created.
        SessionManager fragmentErrorHandler = vehiclesListFragment.errorHandler;
        if (fragmentErrorHandler == null) {
            X7.h_2.k("errorHandler");
            throw null;
        }
        errorHandler = fragmentErrorHandler;
    }

    /**
     * Static so that coroutine code can call it with an adapter. It needs a ShimmerFrameLayout
     * with R.id.shimmer under the given view, and after stopping it installs a shimmer built with
     * z 1.0 where EventShimmerCoroutine uses 0.5.
     */
    public static final void stopShimmer(VehicleListAdapter adapter, View view){
        adapter.getClass();
        ShimmerFrameLayout l = (ShimmerFrameLayout) view.findViewById(R.id.shimmer);
        l.stopShimmer();
        l.setShimmer(((C2.b_2) ((C2.b_2) ((C2.b_2) new C2.b_2()
            .z(1.0F))
            .A(500L))
            .B(0))
            .m());
    }

    @Override
    public final void e(n0_2 viewHolder, int position) {
        VehicleViewHolder holder = (VehicleViewHolder) viewHolder;
        // Reads the live list on each bind; if the list is null, the row is left untouched.
        List value = (List) vehicleViewModel.vehicleList.d();
        if (value != null) {
            VehicleListModel vehicle = (VehicleListModel) value.get(position);
            X7.h_2.e(vehicle, "model");
            View itemView = holder.a;
            TextView nameView = (TextView) itemView.findViewById(R.id.vehicleNameTextView);
            nameView.setText(vehicle.name);
            TextView part1View = (TextView) itemView.findViewById(R.id.plateValue1);
            // The plate must have at least nine characters. Example: "12B345678" gives plateValue3
            // "12", character "B", plateValue2 "345" and plateValue1 "78"; index 6 is never shown.
            String plate = vehicle.plate;
            String part1 = plate.substring(7, 9);
            X7.h_2.d(part1, "substring(...)");
            part1View.setText(part1);
            TextView part2View = (TextView) itemView.findViewById(R.id.plateValue2);
            String part2 = plate.substring(3, 6);
            X7.h_2.d(part2, "substring(...)");
            part2View.setText(part2);
            TextView view11 = (TextView) itemView.findViewById(R.id.plateValue3);
            String part3 = plate.substring(0, 2);
            X7.h_2.d(part3, "substring(...)");
            view11.setText(part3);
            // the plate letter alef is spelled out as a word
            ((TextView) itemView.findViewById(R.id.plateCharacterValue))
                    .setText(X7.h_2.a(String.valueOf(plate.charAt(2)), "\u0627") ? "\u0627\u0644\u0641"
                    : String.valueOf(plate.charAt(2)));
            View findView2 = itemView.findViewById(R.id.vehicleStatusTextView);
            X7.h_2.d(findView2, "findViewById(...)");
            TextView statusView = (TextView) findView2;
            // Locale.ROOT keeps case mapping independent of the device language, so "APPROVED"
            // becomes "approved" and matches acceptedStatuses.
            String status = f8.i_2.h0(vehicle.confirmationStatus).toString().toLowerCase(Locale.ROOT);
            X7.h_2.d(status, "toLowerCase(...)");
            // Accepted is checked first; any status in neither set, including an empty one, gets
            // the pending text and colours.
            boolean accepted = VehicleListAdapter.acceptedStatuses.contains(status);
            // Colours come from the holder's adapter context, which is this adapter for holders
            // built by f.
            VehicleListAdapter adapter = holder.adapter;
            if (accepted) {
                statusView.setText("\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647");
                statusView.setBackgroundResource(R.drawable.status_accepted_background);
                statusView.setTextColor(adapter.context.getColor(R.color.status_accepted_text));
            } else if (VehicleListAdapter.rejectedStatuses.contains(status)) {
                statusView.setText("\u0631\u062f \u0634\u062f\u0647");
                statusView.setBackgroundResource(R.drawable.status_rejected_background);
                statusView.setTextColor(adapter.context.getColor(R.color.status_rejected_text));
            } else {
                statusView.setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc");
                statusView.setBackgroundResource(R.drawable.status_pending_background);
                statusView.setTextColor(adapter.context.getColor(R.color.status_pending_text));
            }
            // The click listener gets the holder, this vehicle and the row view, with the argument
            // 5.
            itemView.setOnClickListener(new VehicleClickListener(holder, vehicle, itemView, 5));
        }
    }

    @Override
    public final n0_2 f(ViewGroup viewGroup, int viewType) {
        X7.h_2.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.vehicle_item, viewGroup, false);
        X7.h_2.b(view);
        return new VehicleViewHolder(this, view);
    }

    @Override
    public final int a() {
        // Returns 0 while the view model has no list, which matches the null check in e.
        List vehicleList = (List) vehicleViewModel.vehicleList.d();
        if (vehicleList != null)
            return vehicleList.size();
        return 0;
    }

    static {
        // Built once when the class loads and shared by all instances.
        acceptedStatuses = K7.E_2.x(new String[]{
                "accepted",
                "approved",
                "confirmed",
                "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647",
                "\u062a\u0627\u06cc\u06cc\u062f\u0634\u062f\u0647"
        });
        rejectedStatuses = K7.E_2.x(new String[]{"rejected", "declined", "\u0631\u062f \u0634\u062f\u0647", "\u0631\u062f\u0634\u062f\u0647"});
    }
}

/*
 * Builds a filtered subset of the adapter's serviceList in performFiltering, which Filter runs on
 * a worker thread. publishResults then stores that subset in filteredList and notifies the
 * adapter. The constraint text is passed to Z with "," and then with ":", and element 1 of each
 * part gives a type value and a school value. A service is kept when it matches both values, or
 * when it matches one of them and the other holds its match-any value.
 */
package app.messages;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import remote.dto.models.ScabServiceModel;

public final class ServicesFilter extends Filter {

    public final ServiceListAdapter owner;

    public ServicesFilter(ServiceListAdapter serviceListAdapter) {
        this.owner = serviceListAdapter;
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        String valueOf = String.valueOf(charSequence);
        ServiceListAdapter serviceListAdapter = this.owner;
        // The first entry of this array serves as the match-any value for the type, and string
        // 2132083075 serves as the match-any value for the school.
        String[] stringArray = serviceListAdapter.context.getResources().getStringArray(2130903044);
        X7.h_2.d(stringArray, "getStringArray(...)");
        // Parsed before the empty check, so even an empty constraint goes through Z, and both
        // parts must have an element at index 1.
        String str = (String) f8.i_2.Z((CharSequence) f8.i_2.Z(String.valueOf(charSequence), new String[]{","}).get(0), new String[]{":"}).get(1);
        String str2 = (String) f8.i_2.Z((CharSequence) f8.i_2.Z(String.valueOf(charSequence), new String[]{","}).get(1), new String[]{":"}).get(1);
        List filtered;
        // An empty constraint, or both match-any values, hands back the same list object as
        // serviceList rather than a copy.
        if (valueOf.length() == 0) {
            filtered = serviceListAdapter.serviceList;
        } else if (X7.h_2.a(str, stringArray[0]) && X7.h_2.a(str2, serviceListAdapter.context.getString(2132083075))) {
            filtered = serviceListAdapter.serviceList;
        } else {
            ArrayList arrayList = new ArrayList();
            List list = serviceListAdapter.serviceList;
            if (list != null) {
                for (Object obj : list) {
                    ScabServiceModel serviceModel = (ScabServiceModel) obj;
                    // Example: with the type at its match-any value and the school set to "X",
                    // every service whose schoolName F-matches "X" is kept.
                    if (f8.i_2.F(serviceModel.schoolName, str2, false) && f8.i_2.F(serviceModel.serviceType, str, false)) {
                        arrayList.add(obj);
                    } else if (f8.i_2.F(serviceModel.schoolName, str2, false) && X7.h_2.a(str, stringArray[0])) {
                        arrayList.add(obj);
                    } else if (f8.i_2.F(serviceModel.serviceType, str, false) && X7.h_2.a(str2, serviceListAdapter.context.getString(2132083075))) {
                        arrayList.add(obj);
                    }
                }
            }
            filtered = arrayList;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Object obj;
        ServiceListAdapter serviceListAdapter = this.owner;
        if (filterResults != null) {
            obj = filterResults.values;
        } else {
            obj = null;
        }
        // Null results leave filteredList null before the adapter is notified.
        serviceListAdapter.filteredList = (List) obj;
        serviceListAdapter.notifyDataSetChanged();
    }
}

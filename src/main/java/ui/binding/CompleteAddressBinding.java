package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.osmdroid.views.MapView;

/**
 * The views of the address step that completes the profile (CompleteRegisterAddressFragment): its scroll view, the
 * address, the map whose centre is the chosen point, and the save button.
 */
public final class CompleteAddressBinding {
    public final View root;
    /** A CustomScrollView (DispatchTask tag 17 scrolls it to a field's container). */
    public final ScrollView scrollView;
    public final LinearLayout fieldsLayout;
    public final EditText addressInput;
    public final MapView map;
    public final Button saveButton;

    private CompleteAddressBinding(View root) {
        this.root = root;
        this.scrollView = root.findViewById(ir.velbezo.app.R.id.scrollView);
        this.fieldsLayout = root.findViewById(ir.velbezo.app.R.id.fieldsLayout);
        this.addressInput = root.findViewById(ir.velbezo.app.R.id.addressInput);
        this.map = root.findViewById(ir.velbezo.app.R.id.map);
        this.saveButton = root.findViewById(ir.velbezo.app.R.id.saveAddressButton);
    }

    public static CompleteAddressBinding bind(View root) {
        return new CompleteAddressBinding(root);
    }
}

package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** The views of the address step that completes the registration (CompleteRegisterAddressFragment). */
public final class CompleteAddressBinding {
    public final View root;
    /** A CustomScrollView (DispatchTask tag 17 scrolls it to a field's container). */
    public final ScrollView scrollView;
    public final LinearLayout fieldsLayout;

    public CompleteAddressBinding(View root, ScrollView scrollView, LinearLayout fieldsLayout) {
        this.root = root;
        this.scrollView = scrollView;
        this.fieldsLayout = fieldsLayout;
    }

    public static CompleteAddressBinding bind(View root) {
        return new CompleteAddressBinding(root, root.findViewById(ir.velbezo.app.R.id.scrollView),
                root.findViewById(ir.velbezo.app.R.id.fieldsLayout));
    }
}

// Shortened name of material's BottomSheetDialog, the perform screens' sheets (the parents' phone numbers, the menu bar).
package K3;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class m_2 extends BottomSheetDialog {
    public m_2(Context context) {
        super(context);
    }
}

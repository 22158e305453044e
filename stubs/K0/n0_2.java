// Shortened name of androidx.recyclerview.widget.RecyclerView.ViewHolder, the app holders' base: a = itemView.
package K0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class n0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public n0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}

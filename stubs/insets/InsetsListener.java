// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener (restricted there) as TaggedDelegate implements it.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData applyInsets(View view, WindowInsetsData insets);
}

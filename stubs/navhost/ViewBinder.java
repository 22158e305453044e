// Shortened name of androidx.navigation.fragment.NavHostFragment's static lookup (package navhost): findNavController(fragment).
package navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

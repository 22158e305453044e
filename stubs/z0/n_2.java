// Shortened name of androidx.navigation.NavController.OnDestinationChangedListener: a(controller, destination) = onDestinationChanged without the arguments bundle.
package z0;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface n_2 extends NavController.OnDestinationChangedListener {
    void a(NavController controller, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(controller, destination);
    }
}

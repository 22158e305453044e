package app.delegate;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * An activity's saved-state holder (Hilt's SavedStateHandleHolder as ServicePerformBaseActivity uses it): extras
 * are the activity's default view-model creation extras from onCreate to onDestroy, which sets them back to null.
 */
public final class IntPropertyDelegate {
    public CreationExtras extras;

    /** Whether no extras are held (before onCreate, or after onDestroy). */
    public boolean isInvalid() {
        return extras == null;
    }
}

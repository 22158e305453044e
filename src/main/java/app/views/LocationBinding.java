package app.views;

import android.view.View;

/**
 * The views LocationPermissionFragment keeps from f_sample_location: the permission and GPS buttons and the
 * message text. kind is the binding's slot in the merged binding class (8 for this layout).
 */
public final class LocationBinding {
    public final View permissionBtn;
    public final View gpsBtn;
    public final View loadErrorTxt;
    public final int kind;

    public LocationBinding(View permissionBtn, View gpsBtn, View loadErrorTxt, int kind) {
        this.permissionBtn = permissionBtn;
        this.gpsBtn = gpsBtn;
        this.loadErrorTxt = loadErrorTxt;
        this.kind = kind;
    }
}

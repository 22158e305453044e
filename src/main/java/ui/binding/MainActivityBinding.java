package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.velbezo.app.R;

/**
 * Views of MainActivity's layout (activity_main): the toolbar with its title, back button and
 * options, the header and info rows, the tab container, the nav host and the bottom tabs with the
 * two anchors the content is placed against.
 */
public final class MainActivityBinding {
    public final ConstraintLayout root;
    public final View toolbar;
    public final TextView titleText;
    public final View backButton;
    public final View optionsView;
    public final View topContainer;
    public final View headerView;
    public final View infoLayout;
    public final View tabContainer;
    public final View contentContainer;
    public final BottomNavigationView bottomNav;
    public final View bottomAnchor;
    public final View navBarAnchor;

    private MainActivityBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleText = root.findViewById(R.id.title_text);
        this.backButton = (ImageButton) root.findViewById(R.id.back_button);
        this.optionsView = root.findViewById(R.id.options_view);
        this.topContainer = root.findViewById(R.id.top_container);
        this.headerView = root.findViewById(R.id.header_view);
        this.infoLayout = (LinearLayout) root.findViewById(R.id.info_layout);
        this.tabContainer = (FrameLayout) root.findViewById(R.id.tab_container);
        this.contentContainer = root.findViewById(R.id.nav_host_fragment_content_main);
        this.bottomNav = (BottomNavigationView) root.findViewById(R.id.bottom_navigation);
        this.bottomAnchor = root.findViewById(R.id.bottom_anchor);
        this.navBarAnchor = root.findViewById(R.id.nav_bar_anchor);
    }

    public static MainActivityBinding bind(View root) {
        return new MainActivityBinding((ConstraintLayout) root);
    }
}

package app.onboarding;

import J7.x_2;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

/**
 * Shows one tap-target guide step on anchorView and hands over to onComplete when it ends or
 * cannot be shown.
 */
public final class GuideLauncher extends X7.i_2 implements W7.a {
    public final View anchorView;
    public final NextStepAction onComplete;
    public final Activity activity;
    public final String title;
    public final String description;

    public GuideLauncher(View anchorView, NextStepAction onComplete, Activity activity, String title, String description) {
        super(0);
        this.anchorView = anchorView;
        this.onComplete = onComplete;
        this.activity = activity;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object a() {
        View anchorView = this.anchorView;
        boolean shown = anchorView.isShown();
        NextStepAction onComplete = this.onComplete;
        // A hidden view, or one not yet laid out with zero width or height, is skipped and the
        // guide moves on at once.
        if (shown && anchorView.getWidth() != 0 && anchorView.getHeight() != 0) {
            // Lift the highlighted view; its original elevation is kept in a tag for restoring later.
            if (anchorView.getTag(1212501073) == null) {
                // Written only when absent, so showing the same view again keeps the original
                // elevation rather than the lifted one.
                anchorView.setTag(1212501073, Float.valueOf(anchorView.getElevation()));
                // Raised by 6 but to at least 8: elevation 0 gives 8, elevation 4 gives 10.
                float elevation = anchorView.getElevation() + 6.0F;
                anchorView.setElevation(elevation < 8.0F ? 8.0F : elevation);
            }
            // A fresh flag per step, shared by both end handlers of the callback.
            X7.n_2 handled = new X7.n_2();
            Activity activity = this.activity;
            float density = activity.getResources().getDisplayMetrics().density;
            // Target radius in dp: half the larger side of the view, kept between 26 and 52.
            int radius = H1.b_2.d((int) (Math.max(anchorView.getWidth(), anchorView.getHeight()) / 2.0F / density), 26, 52);
            D2.l_2 target = new D2.l_2(anchorView, title, description);
            target.h = 2131099719;
            target.i = 2131100538;
            target.m = 24;
            target.n = 20;
            target.k = 2131100538;
            target.l = 2131100538;
            Typeface typeface = K.l_2.a(activity, 2131296260);
            // Falls back to sans serif when the font resource cannot be loaded.
            if (typeface == null) {
                typeface = Typeface.SANS_SERIF;
            }
            target.f = typeface;
            target.g = typeface;
            target.o = true;
            target.p = false;
            target.q = false;
            target.r = true;
            target.c = radius;
            D2.k.g(activity, target, new TapTargetCallback(handled, anchorView, onComplete));
        } else {
            onComplete.a();
        }
        return x_2.a;
    }
}

// Shortened name of taptargetview's TapTargetView: g = showFor(activity, target, listener), b = dismiss.
package D2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

public class k extends TapTargetView {
    public k(Context context, ViewManager parent, ViewGroup boundingParent, TapTarget target,
             TapTargetView.Listener listener) {
        super(context, parent, boundingParent, target, listener);
    }

    /**
     * TapTargetView.showFor(activity, target, listener): the target is built with TapTarget.forView and the
     * fields set on {@code target}; the view is added over the decor view as showFor does, but as this
     * class, so that the W1.d_2 listeners get it under the name they use.
     */
    public static k g(Activity activity, l_2 target, TapTargetView.Listener listener) {
        TapTarget tapTarget = TapTarget.forView(target.view, target.title, target.description)
                .targetRadius(target.c)
                .outerCircleColor(target.h)
                .targetCircleColor(target.i)
                .dimColor(target.j)
                .titleTextColor(target.k)
                .descriptionTextColor(target.l)
                .titleTextSize(target.m)
                .descriptionTextSize(target.n)
                .drawShadow(target.o)
                .cancelable(target.p)
                .tintTarget(target.q)
                .transparentTarget(target.r);
        if (target.f != null) {
            tapTarget.titleTypeface(target.f);
        }
        if (target.g != null) {
            tapTarget.descriptionTypeface(target.g);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup content = decor.findViewById(android.R.id.content);
        k view = new k(activity, decor, content, tapTarget, listener);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void b(boolean tappedTarget) {
        dismiss(tappedTarget);
    }
}

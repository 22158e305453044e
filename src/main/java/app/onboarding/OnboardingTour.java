/*
 * Runs a guided tour of the app's menu and shows single-item guides for the services, account and
 * notice views. showMenuGuide builds an ordered list of GuideStep entries and starts showTourStep
 * at index 0. For each step, showTourStep finds the target view, scrolls an enclosing ScrollView
 * so the target is in view, and then posts a GuideLauncher for it. The static isTourRunning flag
 * is set when the menu tour starts and is cleared when the fragment has no view or when the step
 * index passes the end of the list.
 */
package app.onboarding;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import ir.velbezo.app.R;

/**
 * راهنمای گام به گام (Onboarding tour) برای صفحات مختلف.
 */
public final class OnboardingTour {

    /**
     * Shared across all callers. It is set only in showMenuGuide and cleared only in showMenuGuide
     * and showTourStep.
     */
    public static boolean isTourRunning = false;

    // Restores an elevation saved in the view's tag and clears that tag.
    public static final void restoreElevation(View view) {
        Object tag = view.getTag(1212501073);
        Float elevation;
        // A missing tag or a tag of any other type leaves the elevation untouched. Because the tag
        // is cleared after use, a second call does nothing.
        if (tag instanceof Float) {
            elevation = (Float) tag;
        } else {
            elevation = null;
        }
        if (elevation != null) {
            view.setElevation(elevation);
            view.setTag(1212501073, null);
        }
    }

    public static void showMenuGuide(
            final Activity activity,
            NavHostFragment navHostFragment,
            String username,
            String onlyDate
    ) {
        X7.h_2.e(activity, "activity");
        X7.h_2.e(navHostFragment, "navHostFragment");
        isTourRunning = true;

        final View menuFragmentView = navHostFragment.getView();

        // A fragment without a view cannot be searched for step targets, so the flag is reset here
        // or it would stay true.
        if (menuFragmentView == null) {
            isTourRunning = false;
            return;
        }

        // The order of this array is the order of the tour. The first entry puts the caller's
        // username and onlyDate where the other entries put a fixed title and description.
        List<GuideStep> tourList = K7.l_2.L(new GuideStep[]{
                new GuideStep(R.id.services, username, onlyDate),
                new GuideStep(R.id.tickets, "تیکت پشتیبانی", "در این بخش میتوانید بصورت آنلاین برای پشتیبانی آریتو پیام ارسال فرمایید."),
                new GuideStep(R.id.phone_contact_support, "پشتیبانی تلفنی", "در این بخش میتوانید در صورت بروز مشکل با پشتیبانی تلفنی آریتو تماس حاصل فرمایید."),
                new GuideStep(R.id.account_info, "اطلاعات حساب بانکی", "در این بخش میتوانید اطلاعات مربوط به کارت خود، شماره کارت و شماره شبا را مشاهده، ثبت و ویرایش فرمایید."),
                new GuideStep(R.id.cars, "خودروهای من", "در این بخش میتوانید لیست خودروهای ثبت\u200cشده خود را مشاهده و خودرو جدید اضافه فرمایید."),
                new GuideStep(R.id.car_key, "پیمانکار", "در این بخش میتوانید پیمانکار خود را استعلام، مشاهده و در صورت نیاز تایید فرمایید."),
                new GuideStep(R.id.language, "تنظیمات", "از این بخش میتوانید زنگ یادآور سرویس\u200cها را فعال/غیرفعال فرمایید.")
        });

        showTourStep(activity, menuFragmentView, tourList, 0);
    }

    public static final void showServicesGuide(final Activity activity, View view) {
        D2.l_2 target =
                new D2.l_2(
                        view,
                        "سرویس ها",
                        "در این بخش میتوانید سرویس های خود را مشاهده و اجرا فرمایید.");
        target.h = 2131099719;
        target.i = 2131100538;
        target.m = 24;
        target.n = 20;
        target.k = 2131100538;
        target.l = 2131100538;
        Typeface typeface = K.l_2.a(activity, 2131296260);
        // When the typeface lookup returns null, SANS_SERIF is used, so f and g are never left
        // null.
        if (typeface == null) {
            typeface = Typeface.SANS_SERIF;
            X7.h_2.d(typeface, "SANS_SERIF");
        }
        target.f = typeface;
        target.g = typeface;
        target.j = 2131099681;
        target.o = true;
        target.p = false;
        target.q = false;
        target.r = true;
        target.c = 40;
        // Apart from its text, this guide differs from showNoticeGuide only in c (40 versus 20)
        // and in passing 1 rather than 0 to StepListener.
        D2.k.g(
                activity,
                target,
                new StepListener(activity, 1));
    }

    public static void showTourStep(
            final Activity activity,
            View view,
            List<GuideStep> tourList,
            int currentIndex) {
        // This ends the tour once the index reaches the list size, and an empty list ends it at
        // once.
        if (currentIndex >= tourList.size()) {
            isTourRunning = false;
            return;
        }

        GuideStep step = tourList.get(currentIndex);
        View targetView = view.findViewById(step.viewId);

        NextStepAction onNext = new NextStepAction(
                activity,
                view,
                tourList,
                currentIndex
        );

        if (targetView != null) {
            GuideLauncher highlighter = new GuideLauncher(
                    targetView,
                    onNext,
                    activity,
                    step.title,
                    step.description
            );

            // The walk goes up to the nearest ScrollView ancestor only. If none is found, parent
            // ends as null and the post at the bottom handles the step.
            ViewParent parent = targetView.getParent();
            while (parent != null) {
                if (parent instanceof ScrollView) {
                    ScrollView scrollView = (ScrollView) parent;

                    // Offset of the target inside the scroll view's content.
                    int targetScrollY = 0;

                    View v = targetView;
                    // This adds each ancestor's top offset until it reaches the scroll view. For
                    // example, a target at top 300 inside a container at top 600 gives 900 within
                    // the scroll content.
                    while (v != null && v != scrollView) {
                        targetScrollY += v.getTop();
                        ViewParent p = v.getParent();
                        v = p instanceof View ? (View) p : null;
                    }

                    // Keep the target a quarter of the height below the top edge.
                    targetScrollY -= scrollView.getHeight() / 4;

                    // Targets near the top would give a negative scroll. For example, 100 minus a
                    // quarter of 800 is -100, which is clamped to 0.
                    if (targetScrollY < 0) targetScrollY = 0;

                    // If the view is already within 8 px of the goal, there is no scroll, and the
                    // highlighter is posted straight away. For example, a goal of 700 with a
                    // scrollY of 695 posts at once.
                    if (Math.abs(scrollView.getScrollY() - targetScrollY) < 8) {
                        scrollView.post(new Task(highlighter, 0));
                        break;
                    }

                    scrollView.smoothScrollTo(0, targetScrollY);

                    // This gives the smooth scroll 250 ms before the highlighter runs. Each of the
                    // three posting paths passes its own integer code to Task.
                    scrollView.postDelayed(new Task(highlighter, 1), 250);
                    break;
                }
                parent = parent.getParent();
            }

            // This is reached only when no ScrollView ancestor exists, because a break leaves
            // parent non-null.
            if (parent == null) {
                targetView.post(new Task(highlighter, 2));
            }
        } else {
            // A view id that is not in this layout gets no highlighter or scrolling. Only the
            // NextStepAction built for this index is called.
            onNext.a();
        }
    }

    public static void showAccountGuide(Activity activity, View view) {
        X7.h_2.e(activity, "activity");
        D2.l_2 target = new D2.l_2(
                view,
                "حساب کاربری",
                "در این بخش میتوانید اطلاعات مربوط به حساب کاربری خود را مشاهده فرمایید."
        );

        target.h = 2131099719;
        target.i = 2131100538;
        target.m = 24;
        target.n = 20;
        target.k = 2131100538;
        target.l = 2131100538;

        Typeface typeface = K.l_2.a(activity, 2131296260);
        if (typeface == null) {
            typeface = Typeface.SANS_SERIF;
            X7.h_2.d(typeface, "SANS_SERIF");
        }

        target.f = typeface;
        target.g = typeface;

        target.j = 2131099681;
        target.o = true;
        target.p = false;
        target.q = false;
        target.r = true;
        target.c = 40;

        // This guide uses the same styling as showServicesGuide, but it finishes with a
        // ResetListener instead of a StepListener.
        D2.k.g(
                activity,
                target,
                new ResetListener()
        );
    }

    public static void measureSystemBars(Activity store) {
        b1.c_2.a.getClass();
        b1.d_2 calculator = b1.b_2.b;
        X7.h_2.e(calculator, "it");
        calculator.getClass();
        int sdkInt = Build.VERSION.SDK_INT;

        c1.c_2 compat;

        // The compat object is chosen by API level: 34 and above, 30 to 33, and everything below
        // 30.
        if (sdkInt >= 34) {
            compat = c1.c_2.h;
        } else if (sdkInt >= 30) {
            compat = c1.c_2.g;
        } else {
            compat = c1.c_2.i;
        }

        // The four bounds values are copied field by field into a Rect.
        a1.a bounds = compat.b(store, calculator.b).a;

        Rect rect = new Rect(
                bounds.a_2,
                bounds.b,
                bounds.c,
                bounds.d
        );

        rect.width();
        rect.height();
    }

    public static final void showNoticeGuide(Activity activity, View view) {
        D2.l_2 target = new D2.l_2(view,
                "اطلاع رسانی",
                "در این بخش میتوانید اطلاعیه ها را مشاهده فرمایید.");

        target.h = 2131099719;
        target.i = 2131100538;
        target.m = 24;
        target.n = 20;
        target.k = 2131100538;
        target.l = 2131100538;
        Typeface typeface = K.l_2.a(activity, 2131296260);
        if (typeface == null) {
            typeface = Typeface.SANS_SERIF;
            X7.h_2.d(typeface, "SANS_SERIF");
        }
        target.f = typeface;
        target.g = typeface;
        target.j = 2131099681;
        target.o = true;
        target.p = false;
        target.q = false;
        target.r = true;
        target.c = 20;
        // This guide uses the same styling fields as the other single-view guides, but with a c of
        // 20 and StepListener code 0.
        D2.k.g(activity, target, new StepListener(activity, 0));
    }


}

// Shortened name of androidx.fragment.app.Fragment (also m0.y_2), extended by the app's fragments: P = onViewCreated
// (the view only), L = onResume, E = onPause, r = getString, F = onDestroyView, K = onRequestPermissionsResult, n = getContext, U = requireContext, T = requireActivity,
// q = getResources, l = getActivity, s = getViewLifecycleOwner, v = isAdded, d = startActivityForResult, Z = startActivity(intent, options), w = arguments,
// H = onGetLayoutInflater, B = onAttach(Context), A = onAttach(Activity), W = mCalled as A and F set it, D = onCreateView(inflater, container) (Hilt's fragments set
// it instead of calling super.A).
package app.backcallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public class y_2 extends Fragment {
    public y_2() {
        super();
    }

    public y_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view);
    }

    public void P(View view) {
    }

    @Override
    public void onResume() {
        L();
    }

    public void L() {
        super.onResume();
    }

    @Override
    public void onPause() {
        E();
    }

    public void E() {
        super.onPause();
    }

    public final android.content.res.Resources q() {
        return getResources();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    /** As onAttach(Activity): an F that sets W (mCalled, as R8 inlined super.onDestroyView()) is handed on to the real one. */
    @Override
    public void onDestroyView() {
        W = false;
        F();
        if (W) {
            super.onDestroyView();
        }
    }

    public void F() {
        super.onDestroyView();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        K(requestCode, permissions, grantResults);
    }

    @SuppressWarnings("deprecation")
    public void K(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** getContext hands on to n, which a subclass may override (Hilt's fragments return their wrapped context). */
    @Override
    public Context getContext() {
        return n();
    }

    public Context n() {
        return super.getContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return H(savedInstanceState);
    }

    public LayoutInflater H(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        B(context);
    }

    public void B(Context context) {
        super.onAttach(context);
    }

    /** Fragment's mCalled as onAttach(Activity) leaves it: A sets it, and it is handed on to the real flag. */
    public boolean W;

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        W = false;
        A(activity);
        if (W) {
            super.onAttach(activity);
        }
    }

    public void A(Activity activity) {
        W = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container);
    }

    /** onCreateView under its short name; by default the content layout. */
    public View D(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public Context U() {
        return requireContext();
    }

    public FragmentActivity T() {
        return requireActivity();
    }

    public FragmentActivity l() {
        return getActivity();
    }

    public final boolean v() {
        return isAdded();
    }

    public LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    @SuppressWarnings("deprecation")
    public void d(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void Z(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    /** Kotlin reads it as {@code w}. */
    public Bundle getW() {
        return getArguments();
    }
}

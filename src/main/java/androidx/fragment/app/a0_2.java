/*
 * Base fragment that maps each Fragment lifecycle callback to a hook that subclasses override, and
 * offers helpers for context, resources, activity results and the view lifecycle. Each callback
 * runs Fragment's own method first and then the hook, so a hook sees the state the framework has
 * already set up. Every hook is empty by default, and B returns no view. The key, the child
 * manager and the flags are held here for other code to read.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

/**
 * Fragment under the short member names the app's fragments override and call: A onCreate,
 * B onCreateView, C onDestroy, D onDestroyView, F onGetLayoutInflater, H onPause, J onResume,
 * N onViewCreated, y onActivityResult, I onRequestPermissionsResult.
 */
public class a0_2 extends Fragment implements m1_2, q_2 {
    /** Set by the overrides where Fragment's own code marks that the super method ran. */
    public boolean Q;
    /** The fragment store's view of this fragment: its key (e), child manager (H), added (x), retained (O). */
    public final String e = java.util.UUID.randomUUID().toString();
    public t0_2 H = new t0_2();
    public boolean x;
    public boolean O;
    /** The fragment's lifecycle: a() adds an observer, b() removes it. */
    public final LifecycleObservers b0 = new LifecycleObservers();

    public final class LifecycleObservers {
        public void a(LifecycleObserver observer) {
            // Uses the fragment's own lifecycle, not the view lifecycle that r gives; an observer
            // added late still receives the events up to the current state.
            getLifecycle().addObserver(observer);
        }

        public void b(LifecycleObserver observer) {
            getLifecycle().removeObserver(observer);
        }
    }
    /** The layout inflater once F has made it. */
    public LayoutInflater X;

    public void A(Bundle savedInstanceState) {
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void C() {
    }

    public void D() {
    }

    public void H() {
    }

    public void J() {
    }

    public void y(int requestCode, int resultCode, Intent data) {
    }

    public void I(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void N(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is whatever B returns; with B's default null the fragment has no view, and r's
        // getViewLifecycleOwner then throws IllegalStateException.
        return B(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        N(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        H();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        y(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        I(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        J();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    public final LayoutInflater F(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    /**
     * Must be called before the fragment passes CREATED, typically at construction, or
     * registerForActivityResult throws IllegalStateException; the callback comes before the
     * contract here.
     */
    public final androidx.activity.result.d_2 Q(ActivityResultCallback callback, ActivityResultContract contract) {
        return new androidx.activity.result.d_2(registerForActivityResult(contract, callback));
    }

    public final d0_2 R() {
        // Throws IllegalStateException when the fragment is not attached, and ClassCastException
        // when the host activity is not a d0_2.
        return (d0_2) requireActivity();
    }

    public final Context S() {
        return requireContext();
    }

    /**
     * Returns null when the fragment is not attached, where S throws instead.
     */
    public final Context n() {
        return getContext();
    }

    public final String q(int resId) {
        return getString(resId);
    }

    public final j1_2 r() {
        // Makes a new wrapper on each call; getViewLifecycleOwner throws IllegalStateException
        // outside the span between onCreateView and onDestroyView.
        return new j1_2(getViewLifecycleOwner());
    }

    public final boolean u() {
        return isAdded();
    }
}

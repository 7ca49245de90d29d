/*
 * A zero-argument producer whose b() result depends on selector. Selector 2 gives the fragment's
 * arguments Bundle; 3, 5, 13 and 15 give a new l1_2 built on the host activity's view-model store;
 * any other value gives the fragment itself.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import android.os.Bundle;

import androidx.lifecycle.l1_2;

import hb.a_2;

/**
 * The fragments' producer lambdas. 2: the navigation arguments; 5 and 15: the activity's view-model
 * store; 6: the fragment itself as view-model store owner.
 */
public final class FragmentProducer extends kotlin.jvm.internal.Lambda implements a_2 {
    public final int selector;
    public final Fragment fragment;

    public FragmentProducer(int selector, Fragment fragment) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        switch (selector) {
            case 2:
                Bundle arguments = fragment.getArguments();
                // Missing arguments throw IllegalStateException naming the fragment, so the
                // producer never returns null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            case 3:
            case 5:
            case 13:
            case 15:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return new l1_2(fragment.requireActivity().getViewModelStore());
            default:
                return fragment;
        }
    }
}

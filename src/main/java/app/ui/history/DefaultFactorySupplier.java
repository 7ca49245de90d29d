/*
 * Supplies a g1.b_2 factory on demand for whatever owner the wrapped kotlin.Lazy yields. Calling
 * b() forwards to getDefaultViewModelFactory. That method passes the lazy to v_2.a and keeps the
 * result only if it is a q_2, returning that object's e(); otherwise it falls back to the shared
 * g1.a_2.b. Every kind value, listed or not, runs the same steps, so the kind passed in never
 * changes the result.
 */
package app.ui.history;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;

import xa.v_2;

public final class DefaultFactorySupplier extends kotlin.jvm.internal.Lambda implements hb.a_2 {
    /**
     * Selects a switch branch in b() and in getDefaultViewModelFactory; all branches match, so any
     * int is accepted.
     */
    public final int kind;
    /**
     * Read through v_2.a on every call; this class caches nothing from it.
     */
    public final kotlin.Lazy owner;

    public DefaultFactorySupplier(kotlin.Lazy lazy, int kind) {
        // The Lambda superclass is given arity 0, matching the no-argument b().
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    @Override
    public Object b() {
        switch(kind){
            case 1: 
                return getDefaultViewModelFactory();
            case 4: 
                return getDefaultViewModelFactory();
            case 3: 
                return getDefaultViewModelFactory();
            case 2: 
                return getDefaultViewModelFactory();
            case 5: 
                return getDefaultViewModelFactory();
            case 0: 
                return getDefaultViewModelFactory();
            default:
                return getDefaultViewModelFactory();
        }
    }

    public final g1.b_2 getDefaultViewModelFactory() {
        switch (kind) {
            
            case 0: {
                m1_2 storeOwner = v_2.a(owner);
                // A store owner that is not a q_2, including null, falls through to the default
                // g1.a_2.b below instead of throwing.
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
            case 1: {
                m1_2 storeOwner = v_2.a(owner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
            case 2: {
                m1_2 storeOwner = v_2.a(owner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
            case 3: {
                m1_2 storeOwner = v_2.a(owner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
            case 4: {
                m1_2 storeOwner = v_2.a(owner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
            case 5: {
                m1_2 storeOwner = v_2.a(owner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
            default: {
                m1_2 storeOwner = v_2.a(owner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.e() : g1.a_2.b;
            }
        }
    }// end of getDefaultViewModelFactory
}

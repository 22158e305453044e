/*
 * Adapts a W7.l_2 function to the androidx.lifecycle.G_2 interface, with a(obj) passing each value
 * straight to the wrapped function's h. Equality and hashing are delegated to the wrapped
 * function, so two wrappers around equal functions can replace each other in equals-based or
 * hash-based lookups. The kind only changes which cast is used, and every kind forwards the value
 * the same way.
 */
package app.service;

import androidx.lifecycle.G_2;

public final class ObserverWrapper implements G_2 {

    // Kinds 0 to 2 wrap a lambda, kind 3 wraps a B0.h_2 callback
    public final int kind;

    public final kotlin.Function<?> callback;

    /**
     * Casts the function to X7.i_2 for every kind, so a W7.l_2 that is not an X7.i_2 fails here
     * with a ClassCastException; both switch branches do the same thing.
     */
    public ObserverWrapper(int kind, W7.l_2 callback1) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = (X7.i_2) callback1;
                break;
            default:
                this.callback = (X7.i_2) callback1;
                break;
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ((W7.l_2) ((X7.i_2) this.callback)).h(obj);
                break;
            case 1:
                ((W7.l_2) ((X7.i_2) this.callback)).h(obj);
                break;
            case 2:
                ((W7.l_2) ((X7.i_2) this.callback)).h(obj);
                break;
            default:
                ((W7.l_2) this.callback).h(obj);
                break;
        }
    }

    /**
     * Returns the wrapped function itself, which equals compares against on the other side.
     */
    public final W7.l_2 getDelegate() {
        switch (this.kind) {
            case 0:
                return (W7.l_2) ((X7.i_2) this.callback);
            case 1:
                return (W7.l_2) ((X7.i_2) this.callback);
            case 2:
                return (W7.l_2) ((X7.i_2) this.callback);
            default:
                return (W7.l_2) this.callback;
        }
    }

    /**
     * Kind is not compared: new ObserverWrapper(f) and new ObserverWrapper(0, f) are equal
     * whenever f equals itself, and any object that is not an ObserverWrapper gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof G_2)) {
                    return false;
                }
                if (!(obj instanceof ObserverWrapper)) {
                    return false;
                }
                W7.l_2 delegate = ((ObserverWrapper) ((G_2) obj)).getDelegate();
                return ((X7.i_2) this.callback).equals(delegate);
            case 1:
                if (!(obj instanceof G_2)) {
                    return false;
                }
                if (!(obj instanceof ObserverWrapper)) {
                    return false;
                }
                W7.l_2 delegate2 = ((ObserverWrapper) ((G_2) obj)).getDelegate();
                return ((X7.i_2) this.callback).equals(delegate2);
            case 2:
                if (!(obj instanceof G_2)) {
                    return false;
                }
                if (!(obj instanceof ObserverWrapper)) {
                    return false;
                }
                W7.l_2 delegate3 = ((ObserverWrapper) ((G_2) obj)).getDelegate();
                return ((X7.i_2) this.callback).equals(delegate3);
            default:
                if (obj instanceof G_2 && (obj instanceof ObserverWrapper)) {
                    return ((W7.l_2) this.callback).equals(((ObserverWrapper) ((G_2) obj)).getDelegate());
                }
                return false;
        }
    }

    /**
     * Hashes only the wrapped function, so objects that are equal also get equal hashes.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((X7.i_2) this.callback).hashCode();
            case 1:
                return ((X7.i_2) this.callback).hashCode();
            case 2:
                return ((X7.i_2) this.callback).hashCode();
            default:
                return ((W7.l_2) this.callback).hashCode();
        }
    }

    /**
     * Stores the function without the X7.i_2 cast, so any W7.l_2 is accepted; kind 3 sends every
     * method to the default branches.
     */
    public ObserverWrapper(W7.l_2 callback) {
        this.kind = 3;
        this.callback = callback;
    }
}

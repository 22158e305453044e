package app.remote;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.auth.SessionHolder;

/**
 * countState and countLive are separate objects, and both start as null. count also starts as
 * null.
 */
public final class CounterViewModel extends Y_2 implements u_2 {
    public final SessionHolder sessionHolder;

    public final F_2 countLive;

    public final F_2 countState;

    public Integer count;

    public CounterViewModel(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
        this.countState = new F_2(null);
        this.countLive = new F_2(null);

    }
}

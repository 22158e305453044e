/*
 * Provides three shared no-op callbacks. a() returns x_2.a for every variant, so variant only
 * tells the shared instances apart.
 */
package app.status;

import J7.x_2;

import X7.i_2;

public final class ResultSource extends i_2 implements W7.a {
    public static final ResultSource NO_OP_LOADING = new ResultSource(0, 0);
    public static final ResultSource NO_OP_SUCCESS = new ResultSource(0, 1);
    public static final ResultSource NO_OP_FAILURE = new ResultSource(0, 2);
    public final int variant;

    public ResultSource(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return x_2.a;
            case 1:
                return x_2.a;
            default:
                return x_2.a;
        }
    }
}

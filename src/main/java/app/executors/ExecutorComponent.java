/*
 * Provides four shared factories, one per kind, each of which looks up an Executor qualified by a
 * marker class through the container passed to b and returns it wrapped in a new a0_2.
 */
package app.executors;

import C4.a;
import C4.b_2;
import C4.c_2;
import C4.d_2;

import F4.e_2;
import F4.w_2;
import F4.y_2;

import X7.h_2;

import h8.a0_2;

import java.util.concurrent.Executor;

public final class ExecutorComponent implements e_2 {
    public final int kind;
    /**
     * Kinds 0 to 3 map to qualifiers a, c_2, b_2 and d_2 in that order, which is not alphabetical,
     * so check the switch before picking an instance.
     */
    public static final ExecutorComponent kindZero = new ExecutorComponent(0);
    public static final ExecutorComponent kindOne = new ExecutorComponent(1);
    public static final ExecutorComponent kindTwo = new ExecutorComponent(2);
    public static final ExecutorComponent kindThree = new ExecutorComponent(3);

    public ExecutorComponent(int kind) {
        this.kind = kind;
    }

    // Resolves the executor qualified for this kind and wraps it
    @Override
    public final Object b(y_2 container) {
        // Any kind other than 0, 1 or 2 falls to the default and uses d_2, so an unexpected kind
        // still resolves instead of failing; each lookup result passes through h_2.d before the
        // cast.
        switch (this.kind) {
            case 0:
                Object resolved0 = container.d(new w_2(a.class, Executor.class));
                h_2.d(resolved0, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new a0_2((Executor) resolved0);
            case 1:
                Object resolved1 = container.d(new w_2(c_2.class, Executor.class));
                h_2.d(resolved1, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new a0_2((Executor) resolved1);
            case 2:
                Object resolved2 = container.d(new w_2(b_2.class, Executor.class));
                h_2.d(resolved2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new a0_2((Executor) resolved2);
            default:
                Object resolvedDefault = container.d(new w_2(d_2.class, Executor.class));
                h_2.d(resolvedDefault, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new a0_2((Executor) resolvedDefault);
        }
    }
}

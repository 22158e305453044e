// Stands for kotlin.NoWhenBranchMatchedException: what a `when` over an enum throws for a value no branch names (the argument is the decompiled kind, unused).
package F4;

public class n_2 extends kotlin.NoWhenBranchMatchedException {
    public n_2(int kind) {
        super();
    }
}

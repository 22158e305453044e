package app.location.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

/** A Function0 adapted to a suspend function (ArrivalNotifier's allowed callback): invoking it runs the function. */
public final class FunctionAdapter extends AdaptedFunctionReference implements Function1 {
    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object continuation) {
        ((Function0) receiver).invoke();
        return Unit.INSTANCE;
    }
}

// Second shortened name of kotlinx.coroutines.flow.MutableStateFlow (package state): a MutableStateFlow made
// from its initial value, every member handed on to the real one (StateFlowKt.MutableStateFlow).
package state;

public final class MutableState<T> extends StateHolder<T> {
    public MutableState(T initial) {
        super(initial);
    }
}

// Third shortened name of kotlinx.coroutines.flow.MutableStateFlow (package state), the type the add-vehicle form's
// submit (VehicleClickListener 2) reads the form's values as: a MutableStateFlow made from its initial value, every
// member handed on to the real one (StateFlowKt.MutableStateFlow); MutableState is one.
package state;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateHolder<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public StateHolder(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    /** setValue under the short name the form steps call (m) and the name the inspection date's pick calls (update). */
    public void m(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

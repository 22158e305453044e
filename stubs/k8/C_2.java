// Shortened name of the kotlinx.coroutines.flow facade (StateFlowKt / FlowKt): a = MutableStateFlow(value),
// f = channelFlow(block) (the app's request jobs, suspend blocks over a ProducerScope).
package k8;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class C_2 {
    private C_2() {
    }

    public static MutableStateFlow a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static Flow f(Function2 block) {
        return FlowKt.channelFlow(block);
    }
}

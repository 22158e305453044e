// Shortened name of the kotlinx.coroutines.flow facade (StateFlowKt): a = MutableStateFlow(value).
package k8;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class C_2 {
    private C_2() {
    }

    public static MutableStateFlow a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}

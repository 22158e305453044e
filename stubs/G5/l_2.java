// Shortened name of a state-holder factory taking the initial value (o); stands for
// kotlinx.coroutines' MutableStateFlow(value), the one state holder with that shape on the class
// path (the app's call sites name its result a flow).
package G5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class l_2 {
    private l_2() {
    }

    public static MutableStateFlow o(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}

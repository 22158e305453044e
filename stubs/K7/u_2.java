// Stands for kotlin.collections.EmptyMap under its short name: r = the empty map (MapsKt.emptyMap()).
package K7;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map r = MapsKt.emptyMap();
}

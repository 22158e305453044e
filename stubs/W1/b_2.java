// Shortened name of kotlinx.serialization.json.JsonKt: a = Json(Json.Default, builderAction).
package W1;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class b_2 {
    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}

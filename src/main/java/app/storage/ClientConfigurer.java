/*
 * Function objects that each set up one part of the Ktor HTTP client: default headers, the JSON
 * format, content negotiation, a plugin setting, or Android engine timeouts. The five constants
 * each fix one kind from 0 to 4. h casts its single argument to the receiver type that kind
 * expects, configures it and returns Unit. Passing an object of another type throws
 * ClassCastException. The content-negotiation block builds its converter from CLIENT_JSON, so it
 * depends on the JSON block.
 */
package app.storage;

import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Configuration blocks for the HTTP client; {@link #kind} selects which block runs.
 */
public final class ClientConfigurer extends X7.i_2 implements W7.l_2 {
    public static final ClientConfigurer CLIENT_CONTENT_TYPE = new ClientConfigurer(1, 0);
    public static final ClientConfigurer CLIENT_JSON = new ClientConfigurer(1, 1);
    public static final ClientConfigurer CLIENT_JSON_BODY = new ClientConfigurer(1, 2);
    public static final ClientConfigurer CLIENT_LIMIT = new ClientConfigurer(1, 3);
    public static final ClientConfigurer CLIENT_ENGINE = new ClientConfigurer(1, 4);

    public final int kind;

    /**
     * arity goes to the superclass and kind is fixed per instance; any kind outside 0 to 3 falls
     * through to the engine branch.
     */
    public ClientConfigurer(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        Unit unit = J7.x_2.a;
        switch (this.kind) {
            case 0:
                DefaultRequest.DefaultRequestBuilder headers = (DefaultRequest.DefaultRequestBuilder) obj;
                X7.h_2.e(headers, "$this$install");
                // append adds this value to the request defaults, so every request built from them
                // carries a JSON Content-Type.
                headers.getHeaders().append("Content-Type", "application/json");
                break;
            case 1:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                X7.h_2.e(jsonBuilder, "$this$Json");
                // Response keys with no matching property are skipped instead of failing the
                // decode.
                jsonBuilder.setIgnoreUnknownKeys(true);
                // A null or unknown enum value for a property that has a default decodes to that
                // default instead of throwing.
                jsonBuilder.setCoerceInputValues(true);
                // Encoded output is indented, which makes request bodies larger.
                jsonBuilder.setPrettyPrint(true);
                // Accepts loosely formed JSON, such as unquoted keys and strings.
                jsonBuilder.setLenient(true);
                break;
            case 2:
                ContentNegotiation.Config negotiation = (ContentNegotiation.Config) obj;
                X7.h_2.e(negotiation, "$this$install");
                // Receives CLIENT_JSON, the case 1 block, so changes to that block also change the
                // format this converter uses.
                Json json = W1.b_2.a(CLIENT_JSON);
                ContentType contentType = r6.d_2.a;
                X7.h_2.e(contentType, "contentType");
                KotlinxSerializationConverter converter = new KotlinxSerializationConverter(json);
                ContentTypeMatcher matcher = contentType.equals(contentType) ? k6.j.r : other -> other.match(contentType);
                // The converter's own configuration block does nothing and only yields Unit.
                negotiation.register(contentType, converter, matcher, registered -> unit);
                break;
            case 3:
                l6.f_2 plugin = (l6.f_2) obj;
                X7.h_2.e(plugin, "$this$install");
                plugin.c = 5;
                break;
            default:
                AndroidEngineConfig engine = (AndroidEngineConfig) obj;
                X7.h_2.e(engine, "$this$engine");
                // Ktor takes these values in milliseconds: 100000 gives 100 seconds for both
                // connecting and socket reads.
                engine.setConnectTimeout(100000);
                engine.setSocketTimeout(100000);
                break;
        }
        return unit;
    }
}

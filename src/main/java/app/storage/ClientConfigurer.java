package app.storage;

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
     * All shared instances pass arity 1, meaning h takes one receiver. kind is fixed at
     * construction.
     */
    public ClientConfigurer(int arity, int kind) {
        this.kind = kind;
        super(arity);
    }

    /**
     * Each case casts obj to the receiver its block expects. Applying a constant to the wrong
     * target throws ClassCastException.
     */
    @Override
    public final Object h(Object obj) {
        J7.x_2 unit = J7.x_2.a;
        switch (this.kind) {
            case 0:
                j6.f_2 headers = (j6.f_2) obj;
                X7.h_2.e(headers, "$this$install");
                // With this default header, every request is sent with a JSON content type.
                headers.a.i("Content-Type", "application/json");
                break;
            case 1:
                w8.i_2 jsonBuilder = (w8.i_2) obj;
                X7.h_2.e(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.h = true;
                jsonBuilder.f = true;
                jsonBuilder.d = true;
                break;
            case 2:
                k6.b_2 negotiation = (k6.b_2) obj;
                X7.h_2.e(negotiation, "$this$install");
                // Reuses the kind 1 block, so negotiation reads and writes with the same JSON
                // settings as CLIENT_JSON.
                w8.s_2 json = W1.b_2.a(CLIENT_JSON);
                int defaultValue = v6.d_2.a;
                r6.f_2 contentType = r6.d_2.a;
                X7.h_2.e(contentType, "contentType");
                u6.j converter = new u6.j(json);
                r6.g_2 matcher = contentType.equals(contentType) ? k6.j.r : new g2.v_2(9, contentType);
                negotiation.b.add(new k6.a(converter, contentType, matcher));
                break;
            case 3:
                l6.f_2 plugin = (l6.f_2) obj;
                X7.h_2.e(plugin, "$this$install");
                plugin.c = 5;
                break;
            // Every kind other than 0 to 3 ends up here and casts obj to g6.h_2.
            default:
                g6.h_2 engine = (g6.h_2) obj;
                X7.h_2.e(engine, "$this$engine");
                // Both engine settings get the same value, 100000. Change them together unless
                // they are meant to differ.
                engine.a = 100000;
                engine.b = 100000;
                break;
        }
        return unit;
    }
}

package contentnegotiation;

import K7.E_2;

import X7.r_2;

import java.util.Set;

public abstract class ContentNegotiationDefaults {

    public static final d9.b_2 logger;
    public static final Set rawTypes;

    static {
        d9.b_2 logger2 = d9.c_2.c("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
        X7.h_2.d(logger2, "getLogger(name)");
        logger = logger2;
        // Raw body types: byte arrays, strings and three library types; the config joins them with
        // the stream types.
        Set rawTypes2 = E_2.x(new d8.c_2[]{r_2.a(byte[].class), r_2.a(String.class), r_2.a(r6.x_2.class), r_2.a(io.ktor.utils.io.s_2.class), r_2.a(s6.e_2.class)});
        rawTypes = rawTypes2;
    }
}

/*
 * Shared defaults for content negotiation: a logger named after Ktor's ContentNegotiation plugin,
 * and rawTypes, the classes for byte[], String, HttpStatusCode, ByteReadChannel and
 * OutgoingContent. ContentNegotiationConfig combines rawTypes with StreamTypes to build its
 * initial ignored types.
 */
package contentnegotiation;

import K7.E_2;

import X7.r_2;

import java.util.Set;

public abstract class ContentNegotiationDefaults {

    public static final org.slf4j.Logger logger;
    public static final Set rawTypes;

    static {
        org.slf4j.Logger logger2 = d9.c_2.c("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
        X7.h_2.d(logger2, "getLogger(name)");
        logger = logger2;
        Set rawTypes2 = E_2.x(new kotlin.reflect.KClass[]{r_2.a(byte[].class), r_2.a(String.class), r_2.a(io.ktor.http.HttpStatusCode.class), r_2.a(io.ktor.utils.io.ByteReadChannel.class), r_2.a(io.ktor.http.content.OutgoingContent.class)});
        rawTypes = rawTypes2;
    }
}

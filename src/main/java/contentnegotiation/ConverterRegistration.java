/*
 * An immutable record pairing a Ktor content converter with the content type it sends and the
 * ContentTypeMatcher used to pick which content types it handles. All three fields are set once in
 * the constructor.
 */
package contentnegotiation;

public final class ConverterRegistration {

    public final io.ktor.serialization.ContentConverter converter;

    public final io.ktor.http.ContentType contentType;

    public final io.ktor.http.ContentTypeMatcher matcher;

    public ConverterRegistration(io.ktor.serialization.ContentConverter converter, io.ktor.http.ContentType mediaType, io.ktor.http.ContentTypeMatcher matcher) {
        X7.h_2.e(mediaType, "contentTypeToSend");
        this.converter = converter;
        this.contentType = mediaType;
        this.matcher = matcher;
    }
}

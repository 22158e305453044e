package contentnegotiation;

/**
 * Pairs a converter with the content type it sends and a matcher for content types.
 */
public final class ConverterRegistration {

    public final u6.j converter;

    public final r6.f_2 contentType;

    public final r6.g_2 matcher;

    public ConverterRegistration(u6.j converter, r6.f_2 mediaType, r6.g_2 matcher) {
        X7.h_2.e(mediaType, "contentTypeToSend");
        this.converter = converter;
        this.contentType = mediaType;
        this.matcher = matcher;
    }
}

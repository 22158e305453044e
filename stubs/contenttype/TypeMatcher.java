// Stand-in for ktor's ContentTypeMatcher as TaggedDelegate implements it (matches = contains).
package contenttype;

import io.ktor.http.ContentType;

public interface TypeMatcher {
    boolean matches(ContentType contentType);
}

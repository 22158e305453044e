// Stand-in for ktor's ParametersBuilder as DelegatingHandler implements it (kind 14: the decoded view of an encoded
// builder): c = entries, d = getAll, k = appendAll, names.
package r6;

import java.util.List;
import java.util.Set;

public interface A_2 {
    Set c();

    List d(String name);

    void k(String name, Iterable values);

    Set names();
}

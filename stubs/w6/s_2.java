// Stand-in for ktor's StringValues as DelegatingHandler reads it: c = entries.
package w6;

import java.util.Set;

public interface s_2 {
    Set c();
}

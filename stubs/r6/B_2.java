// Stand-in for ktor's ParametersBuilderImpl (StringValuesBuilderImpl; its values map is protected there): s = the values
// by name, d = getAll, k = appendAll.
package r6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class B_2 {
    public final Map<String, List<String>> s = new LinkedHashMap<>();

    public List<String> d(String name) {
        return s.get(name);
    }

    public void k(String name, Iterable values) {
        List<String> list = s.computeIfAbsent(name, key -> new ArrayList<>());
        for (Object value : values) {
            list.add((String) value);
        }
    }
}

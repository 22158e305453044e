// Stand-in for androidx.collection's SimpleArrayMap as an ArrayMap's key set holds it: t = the size.
package t;

import java.util.List;

public final class m_2 {
    final List<Object> keys;
    public final int t;

    m_2(List<Object> keys) {
        this.keys = keys;
        this.t = keys.size();
    }

    public boolean isEmpty() {
        return t == 0;
    }
}

// Stand-in for androidx.collection's ArrayMap key set (package-private there): r = its keys (m_2).
package t;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;

public final class b_2 extends AbstractSet<Object> {
    public final m_2 r;

    public b_2(List<Object> keys) {
        this.r = new m_2(keys);
    }

    @Override
    public Iterator<Object> iterator() {
        return new a(r.keys.iterator());
    }

    @Override
    public int size() {
        return r.t;
    }
}

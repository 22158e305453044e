// Shortened name of Gson's UnsafeAllocator: a = its instance (UnsafeAllocator.INSTANCE), a(type) = newInstance.
package y5;

import com.google.gson.internal.UnsafeAllocator;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    public Object a(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}

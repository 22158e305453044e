// Stand-in for Glide's UnitModelLoader-like loader over a factory (Glide is not on the class path): the factory it wraps.
package k2;

public final class D_2 implements r_2 {
    public final Object factory;

    public D_2(Object factory) {
        this.factory = factory;
    }
}

package p8;

import N7.g_2;

import j5.k;

public abstract class a extends N7.a implements g_2 {
    /**
     * Created once when the class initialises and shared by every subclass.
     */
    public static final k s = new k(6);

    protected a() {
        // Every subclass passes null to the superclass constructor.
        super(null);
    }
}

/*
 * Abstract N7.a subclass that implements g_2, passes null to its superclass, and shares one static
 * StudentDiffCallback built with 6.
 */
package p8;

import N7.g_2;

import app.messages.StudentDiffCallback;

public abstract class a extends N7.a implements g_2 {
    public static final StudentDiffCallback s = new StudentDiffCallback(6);

    protected a() {
        super(null);
    }
}

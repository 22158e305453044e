/*
 * Holds streamTypes, an insertion-ordered set whose only element is the InputStream class.
 * ContentNegotiationConfig merges it into its initial ignored types.
 */
package contentnegotiation;

import K7.B_2;

import X7.r_2;

import java.io.InputStream;
import java.util.LinkedHashSet;

public abstract class StreamTypes {

    public static final LinkedHashSet streamTypes;

    static {
        kotlin.reflect.KClass[] kClassArr = {r_2.a(InputStream.class)};
        LinkedHashSet linkedHashSet = new LinkedHashSet(B_2.m(1));
        linkedHashSet.add(kClassArr[0]);
        streamTypes = linkedHashSet;
    }
}

/*
 * Settings gathered before the plugin is built: ignoredTypes starts from the stream and raw type
 * sets, and registrations starts empty.
 */
package contentnegotiation;

import K7.E_2;
import K7.k;

import java.util.ArrayList;
import java.util.Set;

public final class ContentNegotiationConfig {

    public final Set ignoredTypes = k.r0(E_2.v(StreamTypes.streamTypes, ContentNegotiationDefaults.rawTypes));

    public final ArrayList registrations = new ArrayList();
}

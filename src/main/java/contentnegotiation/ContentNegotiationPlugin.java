/*
 * Builds the ContentNegotiation plugin and hooks it into a client scope. a makes a fresh config,
 * lets the caller's block change it, and builds the plugin from the registrations and ignored
 * types it ends up with. b passes the plugin, wrapped in c6.d_2 and c6.b_2 objects, to f on the
 * scope's v and w fields. getKey returns ContentNegotiation.key.
 */
package contentnegotiation;

import W7.l_2;

import j6.w_2;

public final class ContentNegotiationPlugin implements w_2 {

    @Override
    public final Object a(l_2 block) {
        ContentNegotiationConfig contentNegotiationConfig = new ContentNegotiationConfig();
        // The block has to run before the plugin is built, so its registrations and ignored-type
        // changes are included.
        block.h(contentNegotiationConfig);
        return new ContentNegotiation(contentNegotiationConfig.registrations, contentNegotiationConfig.ignoredTypes);
    }

    @Override
    public final void b(Object obj, c6.f_2 pluginScope) {
        ContentNegotiation contentNegotiation = (ContentNegotiation) obj;
        X7.h_2.e(contentNegotiation, "plugin");
        X7.h_2.e(pluginScope, "scope");
        pluginScope.v.f(n6.f_2.i, new c6.d_2(contentNegotiation, null, 4));
        B6.h_2 pipelinePhase = o6.a.l;
        pluginScope.w.f(pipelinePhase, new c6.b_2(contentNegotiation, null, 4));
    }

    @Override
    public final w6.a getKey() {
        return ContentNegotiation.key;
    }
}

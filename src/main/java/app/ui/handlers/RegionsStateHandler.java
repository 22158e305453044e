/*
 * Reacts to each RegionsState passed to invoke for the address fragment: create makes a new
 * instance and stores the state in state, and invokeSuspend branches on its type. No views are
 * changed here; each branch launches a separate handler on Dispatchers.getMain() in the captured
 * scope, so this code may run off the main thread. The loaded branch reshapes the raw JSON objects
 * into maps, publishes them through the registration view model's details flow, copies them into
 * the fragment's cityData and only then launches BasicRegisterCitySpinnerPopulator, which reads
 * cityData.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import app.remote.ServiceDetailsViewModel;
import app.storage.RegionsEmptyState;
import app.storage.RegionsErrorState;
import app.storage.RegionsLoadedState;
import app.storage.RegionsLoadingState;
import app.storage.RegionsState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Handles the regions state of BasicRegisterAddressFragment:
 * - RegionsLoadingState shows the city loading state
 * - RegionsLoadedState stores the regions as key/value maps and fills the city spinner
 * - RegionsErrorState shows the city error
 * - RegionsEmptyState needs no action
 */
public final class RegionsStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment fragment;
    /**
     * Scope in which the main-thread handlers are launched; passed unchanged to every copy made by
     * create.
     */
    public final CoroutineScope scope;
    /**
     * Current state, set by create before invokeSuspend reads it.
     */
    public Object state;

    public RegionsStateHandler(CoroutineScope coroutineScope, BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = basicRegisterAddressFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegionsState regionsState = (RegionsState) obj;
        // The first argument is the state, not a scope; create stores it on the new instance.
        RegionsStateHandler handler = (RegionsStateHandler) create(regionsState, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionsStateHandler handler = new RegionsStateHandler(this.scope, this.fragment, continuation);
        handler.state = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RegionsState regionsState = (RegionsState) this.state;
        CoroutineScope coroutineScope = this.scope;
        BasicRegisterAddressFragment basicRegisterAddressFragment = this.fragment;
        if (regionsState instanceof RegionsLoadingState) {
            BuildersKt.launch$default(coroutineScope, Dispatchers.getMain(), null, new ShowCityLoadingHandler(basicRegisterAddressFragment, null), 2, null);
        } else if (regionsState instanceof RegionsLoadedState) {
            List list = CollectionsKt.toMutableList((Collection) EmptyList.INSTANCE);
            Iterator iterator = ((Iterable) (List) ((RegionsLoadedState) regionsState).data).iterator();
            // i counts the regions added so far and is the insert position for the next one.
            int i = 0;
            while (iterator.hasNext()) {
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) iterator.next()).entrySet()) {
                    // A "key" entry appends a map whose "key" is the element's JSON text, so a
                    // string primitive keeps its quotes, and whose "value" is the same element.
                    if (Intrinsics.areEqual(entry.getKey(), "key")) {
                        Pair[] pairs = new Pair[2];
                        String s = ((JsonElement) entry.getValue()).toString();
                        pairs[0] = new Pair("key", s);
                        Object value = entry.getValue();
                        pairs[1] = new Pair("value", value);
                        list.add(i, MapsKt.mapOf(pairs));
                        i++;
                        continue;
                    }
                    // Any other entry replaces the previously added region
                    if (!list.isEmpty()) {
                        Pair[] pairs = new Pair[2];
                        // The replacement's "key" is i, the count of regions so far, not the
                        // original JSON key; e.g. a non-key entry after the second object's "key"
                        // gives key 2 at index 1. Entries follow JsonObject order, so a non-key
                        // entry that precedes its object's "key" overwrites the previous object's
                        // map instead.
                        Integer index = Boxing.boxInt(i);
                        pairs[0] = new Pair("key", index);
                        Object value = entry.getValue();
                        pairs[1] = new Pair("value", value);
                        list.set(i - 1, MapsKt.mapOf(pairs));
                    }
                }
            }
            ServiceDetailsViewModel registrationViewModel = basicRegisterAddressFragment.registrationViewModel;
            if (registrationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            MutableStateFlow regions = registrationViewModel.getDetailsChannel();
            // Publishing replaces the flow's whole value with the new list.
            regions.setValue(list);
            ServiceDetailsViewModel registrationViewModel2 = basicRegisterAddressFragment.registrationViewModel;
            if (registrationViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                throw null;
            }
            // The check reads the flow value back rather than the local list; with no regions,
            // cityData is left as it was and the populator is not launched.
            if (!((Collection) registrationViewModel2.getDetailsChannel().getValue()).isEmpty()) {
                ServiceDetailsViewModel registrationViewModel3 = basicRegisterAddressFragment.registrationViewModel;
                if (registrationViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewModel");
                    throw null;
                }
                // cityData must be assigned before the populator is launched, since the populator
                // iterates it.
                basicRegisterAddressFragment.cityData = (List) registrationViewModel3.getDetailsChannel().getValue();
                BuildersKt.launch$default(coroutineScope, Dispatchers.getMain(), null, new BasicRegisterCitySpinnerPopulator(basicRegisterAddressFragment, null), 2, null);
            }
        } else if (regionsState instanceof RegionsErrorState) {
            BuildersKt.launch$default(coroutineScope, Dispatchers.getMain(), null, new BasicRegisterCityErrorHandler(basicRegisterAddressFragment, null), 2, null);
        } else {
            boolean isEmpty = regionsState instanceof RegionsEmptyState;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the Gson instance that StoreRepository holds behind kotlin's lazy, so a() runs when
 * getSettings first reads the value. Only the GsonBuilder chain in the return statement shapes the
 * result.
 */
package app.storage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Lazily builds the JSON serializer instance used by {@link StoreRepository}.
 */
public final class DefaultSettingsFactory extends X7.i_2 implements W7.a {
    /**
     * The one shared instance, which StoreRepository passes to lazy as its initializer.
     */
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory(0);

    @Override
    public final Object a() {
        com.google.gson.internal.Excluder settings = com.google.gson.internal.Excluder.DEFAULT;
        HashMap serializers = new HashMap<>();
        ArrayList cls = new ArrayList<>();
        ArrayList modifiers = new ArrayList<>();
        com.google.gson.FieldNamingStrategy alphabetOptimized = com.google.gson.FieldNamingPolicy.IDENTITY;
        com.google.gson.ToNumberStrategy serializersModule = com.google.gson.ToNumberPolicy.DOUBLE;
        com.google.gson.ToNumberStrategy numberPolicy = com.google.gson.ToNumberPolicy.LAZILY_PARSED_NUMBER;
        ArrayDeque kClass = new ArrayDeque<>();
        int size = cls.size();
        int size2 = modifiers.size();
        int size3 = size + 3 + size2;
        ArrayList arrayList = new ArrayList<>(size3);
        arrayList.addAll(cls);
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList<>(modifiers);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        boolean flag = C5.h_2.a;
        HashMap serializers2 = new HashMap<>(serializers);
        new ArrayList<>(cls);
        new ArrayList<>(modifiers);
        // IDENTITY keeps Java field names as the JSON keys. A JSON number read into an
        // Object-typed field becomes a Double, so a stored 3 reads back as 3.0. A Number-typed
        // field gets a lazily parsed number instead.
        return new com.google.gson.GsonBuilder().setFieldNamingStrategy(alphabetOptimized).setObjectToNumberStrategy(serializersModule).setNumberToNumberStrategy(numberPolicy).create();
    }

    public DefaultSettingsFactory(int arity) {
        super(arity);
    }
}

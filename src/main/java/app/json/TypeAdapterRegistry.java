/*
 * Maps Java reflection types to the TypeAdapter that reads or writes them as JSON. The constructor
 * registers shared adapters for scalars, dates, maps, collections, network and text types, and
 * records scalar and date classes in basicTypes. getAdapter tries an exact lookup, then hands
 * classes and the raw class of parameterized types to resolveAdapter. resolveAdapter follows a
 * JsonMappedTo redirect, reuses a raw-class adapter for generic types, or builds one from the
 * class kind and caches it under the requested type. findField and findDeclaredField locate a
 * field by name through the superclass chain.
 */
package app.json;

import app.json.annotation.JsonMappedTo;

import app.json.codec.BigDecimalAdapter;
import app.json.codec.BigIntegerAdapter;
import app.json.codec.BooleanAdapter;
import app.json.codec.CalendarAdapter;
import app.json.codec.CharacterAdapter;
import app.json.codec.CharsetAdapter;
import app.json.codec.CurrencyAdapter;
import app.json.codec.FloatAdapter;
import app.json.codec.InetAddressAdapter;
import app.json.codec.InetSocketAddressAdapter;
import app.json.codec.IntegerAdapter;
import app.json.codec.LocaleAdapter;
import app.json.codec.LongAdapter;
import app.json.codec.PatternAdapter;
import app.json.codec.StringAdapter;
import app.json.codec.TimeZoneAdapter;
import app.json.codec.UriAdapter;
import app.json.codec.UrlAdapter;
import app.json.codec.UuidAdapter;

import app.json.model.JsonExposed;
import app.json.model.JsonReference;

import app.json.parser.ArrayAdapter;
import app.json.parser.ByteShortAdapter;
import app.json.parser.CharArrayAdapter;
import app.json.parser.ClassAdapter;
import app.json.parser.CollectionAdapter;
import app.json.parser.DateAdapter;
import app.json.parser.EnumAdapter;
import app.json.parser.ExposedAdapter;
import app.json.parser.MapAdapter;
import app.json.parser.ObjectAdapter;
import app.json.parser.ObjectFieldAdapter;
import app.json.parser.ReferenceAdapter;
import app.json.parser.SimpleDateFormatAdapter;
import app.json.parser.SqlDateAdapter;
import app.json.parser.StackTraceAdapter;
import app.json.parser.ThrowableAdapter;
import app.json.parser.TimeAdapter;
import app.json.parser.TimestampAdapter;
import app.json.parser.TypeAdapter;

import app.json.util.LookupMap;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Pattern;

public final class TypeAdapterRegistry {
    /**
     * Built once at class load; any other instance builds its own map with the same built-in
     * adapters.
     */
    public static final TypeAdapterRegistry DEFAULT = new TypeAdapterRegistry();
    /**
     * Keys match exactly, so a ParameterizedType and its raw class are separate entries;
     * resolveAdapter caches every adapter it builds here.
     */
    public final LookupMap<Type, TypeAdapter> adapters = new LookupMap<>();
    /**
     * Primitive and boxed scalars, big numbers, String and the date classes; filled only by the
     * constructor.
     */
    public final HashSet basicTypes = new HashSet();
    public final SymbolTable symbols = new SymbolTable();

    public TypeAdapterRegistry() {
        // Kept in cls and reused below to register the Boolean adapter for primitive boolean.
        Class<Boolean> cls = Boolean.TYPE;
        this.basicTypes.add(cls);
        this.basicTypes.add(Boolean.class);
        this.basicTypes.add(Character.TYPE);
        this.basicTypes.add(Character.class);
        this.basicTypes.add(Byte.TYPE);
        this.basicTypes.add(Byte.class);
        this.basicTypes.add(Short.TYPE);
        this.basicTypes.add(Short.class);
        this.basicTypes.add(Integer.TYPE);
        this.basicTypes.add(Integer.class);
        this.basicTypes.add(Long.TYPE);
        this.basicTypes.add(Long.class);
        this.basicTypes.add(Float.TYPE);
        this.basicTypes.add(Float.class);
        this.basicTypes.add(Double.TYPE);
        this.basicTypes.add(Double.class);
        this.basicTypes.add(BigInteger.class);
        this.basicTypes.add(BigDecimal.class);
        this.basicTypes.add(String.class);
        this.basicTypes.add(Date.class);
        this.basicTypes.add(java.sql.Date.class);
        this.basicTypes.add(Time.class);
        this.basicTypes.add(Timestamp.class);
        this.adapters.put(SimpleDateFormat.class, SimpleDateFormatAdapter.INSTANCE);
        this.adapters.put(Timestamp.class, TimestampAdapter.INSTANCE);
        this.adapters.put(java.sql.Date.class, SqlDateAdapter.INSTANCE);
        this.adapters.put(Time.class, TimeAdapter.INSTANCE);
        this.adapters.put(Date.class, DateAdapter.INSTANCE);
        this.adapters.put(Calendar.class, CalendarAdapter.INSTANCE);
        this.adapters.put(JsonExposed.class, ExposedAdapter.INSTANCE);
        this.adapters.put(JsonReference.class, ReferenceAdapter.INSTANCE);
        // Only these exact map classes are keys; any other Map class reaches MapAdapter through
        // resolveAdapter's isAssignableFrom check.
        this.adapters.put(Map.class, MapAdapter.INSTANCE);
        this.adapters.put(HashMap.class, MapAdapter.INSTANCE);
        this.adapters.put(LinkedHashMap.class, MapAdapter.INSTANCE);
        this.adapters.put(TreeMap.class, MapAdapter.INSTANCE);
        this.adapters.put(ConcurrentMap.class, MapAdapter.INSTANCE);
        this.adapters.put(ConcurrentHashMap.class, MapAdapter.INSTANCE);
        this.adapters.put(Collection.class, CollectionAdapter.INSTANCE);
        this.adapters.put(List.class, CollectionAdapter.INSTANCE);
        this.adapters.put(ArrayList.class, CollectionAdapter.INSTANCE);
        this.adapters.put(Object.class, ObjectAdapter.INSTANCE);
        this.adapters.put(String.class, StringAdapter.INSTANCE);
        this.adapters.put(Character.TYPE, CharacterAdapter.INSTANCE);
        this.adapters.put(Character.class, CharacterAdapter.INSTANCE);
        this.adapters.put(Byte.TYPE, ByteShortAdapter.INSTANCE);
        this.adapters.put(Byte.class, ByteShortAdapter.INSTANCE);
        this.adapters.put(Short.TYPE, ByteShortAdapter.INSTANCE);
        this.adapters.put(Short.class, ByteShortAdapter.INSTANCE);
        this.adapters.put(Integer.TYPE, IntegerAdapter.INSTANCE);
        this.adapters.put(Integer.class, IntegerAdapter.INSTANCE);
        this.adapters.put(Long.TYPE, LongAdapter.INSTANCE);
        this.adapters.put(Long.class, LongAdapter.INSTANCE);
        this.adapters.put(BigInteger.class, BigIntegerAdapter.INSTANCE);
        this.adapters.put(BigDecimal.class, BigDecimalAdapter.INSTANCE);
        this.adapters.put(Float.TYPE, FloatAdapter.INSTANCE);
        this.adapters.put(Float.class, FloatAdapter.INSTANCE);
        this.adapters.put(Double.TYPE, ByteShortAdapter.INSTANCE);
        this.adapters.put(Double.class, ByteShortAdapter.INSTANCE);
        this.adapters.put(cls, BooleanAdapter.INSTANCE);
        this.adapters.put(Boolean.class, BooleanAdapter.INSTANCE);
        this.adapters.put(Class.class, ClassAdapter.INSTANCE);
        this.adapters.put(char[].class, CharArrayAdapter.INSTANCE);
        this.adapters.put(UUID.class, UuidAdapter.INSTANCE);
        this.adapters.put(TimeZone.class, TimeZoneAdapter.INSTANCE);
        this.adapters.put(Locale.class, LocaleAdapter.INSTANCE);
        this.adapters.put(Currency.class, CurrencyAdapter.INSTANCE);
        this.adapters.put(InetAddress.class, InetAddressAdapter.INSTANCE);
        this.adapters.put(Inet4Address.class, InetAddressAdapter.INSTANCE);
        this.adapters.put(Inet6Address.class, InetAddressAdapter.INSTANCE);
        this.adapters.put(InetSocketAddress.class, InetSocketAddressAdapter.INSTANCE);
        this.adapters.put(URI.class, UriAdapter.INSTANCE);
        this.adapters.put(URL.class, UrlAdapter.INSTANCE);
        this.adapters.put(Pattern.class, PatternAdapter.INSTANCE);
        this.adapters.put(Charset.class, CharsetAdapter.INSTANCE);
        this.adapters.put(Number.class, ByteShortAdapter.INSTANCE);
        this.adapters.put(StackTraceElement.class, StackTraceAdapter.INSTANCE);
        // A declared type of one of these interfaces gets the generic ObjectAdapter.
        this.adapters.put(Serializable.class, ObjectAdapter.INSTANCE);
        this.adapters.put(Cloneable.class, ObjectAdapter.INSTANCE);
        this.adapters.put(Comparable.class, ObjectAdapter.INSTANCE);
        this.adapters.put(Closeable.class, ObjectAdapter.INSTANCE);
    }

    // Looks the field up by its plain name, then with the "_" and "m_" prefixes.
    public static Field findField(Class<?> cls, String str) {
        // Because findDeclaredField recurses through findField, superclass lookups also try the
        // prefixes, and they can stack: searching "_x" in a superclass also tries "__x" and
        // "m__x". The plain name wins when several match.
        Field findDeclaredField = findDeclaredField(cls, str);
        if (findDeclaredField == null) {
            findDeclaredField = findDeclaredField(cls, "_" + str);
        }
        return findDeclaredField == null ? findDeclaredField(cls, "m_" + str) : findDeclaredField;
    }

    /**
     * Checks fields declared directly on cls, of any visibility, and returns the first exact name
     * match before moving to the superclass; fields of Object itself are never searched, and a
     * class with no superclass yields null.
     */
    public static Field findDeclaredField(Class<?> cls, String str) {
        Class<?> superclass;
        for (Field field : cls.getDeclaredFields()) {
            if (str.equals(field.getName())) {
                return field;
            }
        }
        if (cls.getSuperclass() == null || cls.getSuperclass() == Object.class || (superclass = cls.getSuperclass()) == null) {
            return null;
        }
        return findField(superclass, str);
    }

    /**
     * Example: List<String> is not a key, so its raw class List goes to resolveAdapter, which
     * finds CollectionAdapter under List.class. Wildcards, type variables and generic array types
     * fall back to ObjectAdapter here.
     */
    public final TypeAdapter getAdapter(Type type) {
        TypeAdapter adapter = this.adapters.get(type);
        if (adapter != null) {
            return adapter;
        }
        if (type instanceof Class) {
            return resolveAdapter(type, (Class) type);
        }
        if (!(type instanceof ParameterizedType)) {
            return ObjectAdapter.INSTANCE;
        }
        Type rawType = ((ParameterizedType) type).getRawType();
        if (rawType instanceof Class) {
            return resolveAdapter(type, (Class) rawType);
        }
        return getAdapter(rawType);
    }

    public final TypeAdapter resolveAdapter(Type type, Class cls) {
        LookupMap<Type, TypeAdapter> adapterMap = this.adapters;
        TypeAdapter cached = adapterMap.get(type);
        if (cached != null) {
            return cached;
        }
        // A null type is replaced by the class, so the new adapter is cached under the class.
        if (type == null) {
            type = cls;
        }
        TypeAdapter forType = adapterMap.get(type);
        if (forType != null) {
            return forType;
        }
        // A JsonMappedTo other than Void resolves the target class instead; the result is cached
        // under the target only, so each lookup of the annotated type repeats this step.
        JsonMappedTo jsonMappedTo = (JsonMappedTo) cls.getAnnotation(JsonMappedTo.class);
        if (jsonMappedTo != null) {
            Class mappingTo = jsonMappedTo.mappingTo();
            if (mappingTo != Void.class) {
                return resolveAdapter(mappingTo, mappingTo);
            }
        }
        boolean isWildcard = type instanceof WildcardType;
        // Generic and wildcard types reuse whatever is registered for their raw class, e.g.
        // Map<String, Integer> gets MapAdapter from Map.class.
        TypeAdapter forRawClass = (isWildcard || (type instanceof TypeVariable) || (type instanceof ParameterizedType)) ? adapterMap.get(cls) : null;
        if (forRawClass != null) {
            return forRawClass;
        }
        TypeAdapter registered = adapterMap.get(type);
        if (registered != null) {
            return registered;
        }
        // Checked in order: an enum gets a new EnumAdapter, an array the shared ArrayAdapter, Set,
        // HashSet, List, ArrayList or any Collection subtype CollectionAdapter, a Map subtype
        // MapAdapter, a Throwable subtype a new ThrowableAdapter, and anything else a new
        // ObjectFieldAdapter given the full type. A class extending LinkedList, for example, takes
        // the Collection branch.
        TypeAdapter typeAdapter = !cls.isEnum() ? !cls.isArray() ? cls != Set.class && cls != HashSet.class && cls != Collection.class && cls != List.class && cls != ArrayList.class && !Collection.class.isAssignableFrom(cls) ? Map.class.isAssignableFrom(cls) ? MapAdapter.INSTANCE : Throwable.class.isAssignableFrom(cls) ? new ThrowableAdapter(this, cls) : new ObjectFieldAdapter(this, cls, type) : CollectionAdapter.INSTANCE : ArrayAdapter.INSTANCE : new EnumAdapter(cls);
        // Cached under the requested type, so a parameterized form of a field-mapped class gets
        // its own adapter unless its raw class already has one.
        adapterMap.put(type, typeAdapter);
        return typeAdapter;
    }
}

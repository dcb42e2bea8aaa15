/*
 * Holds one object whose real type depends on the constructor used: a HashSet or
 * ConcurrentHashMap, a view group overlay, Resources, or a Clock provider. Each method casts that
 * object to the type it needs. A method called on a holder built for another use therefore throws
 * ClassCastException. The class serves as a drawable transcoder, a set lookup, and a factory for a
 * scheduler configuration.
 */
package app.transcode;

import android.content.res.Resources;
import android.view.ViewGroup;

import app.drawable.DrawableResource;
import app.factory.Factory;
import app.inject.Provider;
import com.bumptech.glide.load.Options;
import app.priority.Priority;
import com.bumptech.glide.load.engine.Resource;
import app.scheduler.AutoValueConfigValue;
import app.scheduler.AutoValueSchedulerConfig;
import app.scheduler.SchedulerConfig;
import app.time.Clock;

import com.facebook.accountkit.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceHolder implements ResourceTranscoder, Factory {
    public final Object value;

    public ResourceHolder(Object value) {
        this.value = value;
    }

    /**
     * Works only when the int constructor received a value other than 2. Locking on the set itself
     * keeps lookups in step with other code that locks the same set.
     */
    public final boolean contains(e_2 behavior) {
        synchronized ((HashSet) value) {
            return ((HashSet) value).contains(behavior);
        }
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // Needs the Resources constructor. A null resource gives null; otherwise the resource is
        // wrapped in a DrawableResource built with these Resources.
        Resources resources = (Resources) this.value;
        return resource == null ? null : new DrawableResource(resources, resource);
    }

    @Override
    public final Object get() {
        // Needs a holder built with a Provider of a Clock; the clock is fetched first and checked
        // only after all three priority configs are built.
        Clock clock = (Clock) ((Provider) value).get();
        HashMap<Priority, SchedulerConfig.ConfigValue> priorityMap = new HashMap<>();

        AutoValueConfigValue.Builder defaultBuilder = new AutoValueConfigValue.Builder();
        Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        // DEFAULT: 30000 ms between attempts (30 s), at most 86400000 ms (one day) of delay, and
        // no flags.
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        priorityMap.put(Priority.DEFAULT, defaultBuilder.build());

        AutoValueConfigValue.Builder highestBuilder = new AutoValueConfigValue.Builder();
        Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        // HIGHEST: 1000 ms (1 s) between attempts, with the same one-day maximum delay and no
        // flags.
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        priorityMap.put(Priority.HIGHEST, highestBuilder.build());

        AutoValueConfigValue.Builder veryLowBuilder = new AutoValueConfigValue.Builder();
        Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        // VERY_LOW waits a full day between attempts. Its empty flag set is then replaced, so it
        // ends up needing only DEVICE_IDLE.
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        SchedulerConfig.Flag[] idleFlagArray = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlagArray)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = idleFlags;
        priorityMap.put(Priority.VERY_LOW, veryLowBuilder.build());

        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Throws unless every Priority value has a config, so a Priority value beyond these three
        // makes every call fail.
        if (priorityMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new AutoValueSchedulerConfig(clock, priorityMap);
    }

    public ResourceHolder(int type) {
        // A type of 2 holds an empty ConcurrentHashMap. Any other number holds a mutable set that
        // starts with DEVELOPER_ERRORS and is what contains() reads.
        if (type != 2) {
            value = new HashSet<>(Collections.singleton(e_2.DEVELOPER_ERRORS));
            return;
        }
        value = new ConcurrentHashMap<>();
    }

    public ResourceHolder(ViewGroup group) {
        value = group.getOverlay();
    }

    public ResourceHolder(Resources resources) {
        this.value = resources;
    }
}

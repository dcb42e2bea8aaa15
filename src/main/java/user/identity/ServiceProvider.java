package user.identity;

import android.content.Context;

import component.ComponentProvider;
import component.ServiceComponent;

import event.MatchEventType;

import factory.Factory;

import inject.Provider;

import runtime.ServiceContext;

public final class ServiceProvider implements Factory {
    public final Object contextProvider;
    public Object storeProvider;
    public Object configProvider;

    public ServiceProvider(Object obj, Object storeProvider, ComponentProvider configProvider) {
        this.contextProvider = obj;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new ServiceContext; nothing is cached. All three fields must be
        // Providers, or the casts throw.
        return new ServiceContext((Context) ((Provider) contextProvider).get(), (ServiceComponent) ((Provider) storeProvider).get(), (ServiceComponent) ((Provider) configProvider).get());
    }

    /**
     * This constructor sets only contextProvider. The store and config providers stay null, so
     * get() cannot succeed for such an instance.
     */
    public ServiceProvider(MatchEventType obj) {
        this.contextProvider = obj;
    }
}

/*
 * Builds an SQLiteEventStore from a context, a clock and a store configuration. Each of these is
 * fetched from its provider on every get call, and each call returns a new store. The fourth
 * provider is fixed in the constructor to the SqliteModule migration-runner instance and is
 * invoked in get before the store is built.
 */
package transport.scheduling;

import android.content.Context;

import app.chat.handler.Clock;

import app.transcode.ResourceHolder;

import inject.Factory;

import persistence.EventStoreConfig;
import persistence.SQLiteEventStore;

import providers.Provider;

import sqlite.SqliteDatabase;
import sqlite.SqliteModule;

public final class SchedulerFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<EventStoreConfig> storeProvider;
    public final Provider<SqliteDatabase> workerProvider;

    public SchedulerFactory(Provider contextProvider, Provider clockProvider, ResourceHolder storeProvider) {
        SqliteModule module = SqliteModule.MigrationRunnerFactory.INSTANCE;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.workerProvider = module;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Clock clock = clockProvider.get();
        EventStoreConfig config = storeProvider.get();
        workerProvider.get();
        return new SQLiteEventStore(context, clock, config);
    }
}

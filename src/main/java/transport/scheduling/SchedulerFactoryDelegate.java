/*
 * One factory class serves several object graphs, chosen by the type field. Type 0 builds an
 * EventSchedulerImpl from five providers. Any other type builds a WorkScheduler from database,
 * clock, worker-registry and logger providers. The no-argument constructor instead fills the five
 * fields with ConverterSet groups of singleton converters and sets type 2, which toString alone
 * treats specially. The fields are typed Object, and get and toString cast them to Provider or
 * ConverterSet according to type. So what a field means depends on which constructor built the
 * instance.
 */
package transport.scheduling;

import app.chat.handler.Clock;
import app.chat.handler.SystemClock;
import app.chat.handler.WorkScheduler;
import app.chat.handler.WorkerRegistry;

import app.util.holder.ValueHolder;

import backends.BackendRegistry;

import convert.ConstantConverter;
import convert.Converter;
import convert.ConverterSet;
import convert.DurationConverter;
import convert.InstantConverter;
import convert.IntervalConverter;
import convert.NullConverter;
import convert.PartialConverter;
import convert.PeriodConverter;
import convert.PeriodicConverter;
import convert.RangeConverter;
import convert.ZeroConverter;

import events.EventLogger;

import inject.Factory;

import java.util.concurrent.Executor;

import persistence.EventStore;

import providers.Provider;

import sqlite.SqliteDatabase;

public final class SchedulerFactoryDelegate implements Factory {

    public static SchedulerFactoryDelegate instance;
    public final Object executorProvider;
    public final Object storeProvider;
    public final Object clockProvider;
    public final Object workerProvider;
    public final Object clientProvider;
    public final int type;

    /**
     * Parameters are stored in the order get reads them. The fourth parameter goes to
     * workerProvider and the fifth to clientProvider, which type 0 uses for the Clock and the
     * work-scheduler holder.
     */
    public SchedulerFactoryDelegate(Provider executorProvider, Provider storeProvider, Factory clockProvider, Provider clientProvider, Provider workerProvider, int type) {
        this.type = type;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.workerProvider = clientProvider;
        this.clientProvider = workerProvider;
    }

    /**
     * Builds the type-2 converter groups, holding 6, 7, 5, 5 and 3 converters in field order.
     */
    public SchedulerFactoryDelegate() {
        this.type = 2;
        this.executorProvider = new ConverterSet(
                new Converter[]{InstantConverter.INSTANCE, PartialConverter.INSTANCE, DurationConverter.INSTANCE, PeriodConverter.INSTANCE, IntervalConverter.INSTANCE, ConstantConverter.INSTANCE});
        this.storeProvider = new ConverterSet(
                new Converter[]{ZeroConverter.INSTANCE, InstantConverter.INSTANCE, PartialConverter.INSTANCE, DurationConverter.INSTANCE, PeriodConverter.INSTANCE, IntervalConverter.INSTANCE, ConstantConverter.INSTANCE});
        this.clockProvider = new ConverterSet(
                new Converter[]{PeriodicConverter.INSTANCE, RangeConverter.INSTANCE, PartialConverter.INSTANCE, IntervalConverter.INSTANCE, ConstantConverter.INSTANCE});
        this.workerProvider = new ConverterSet(
                new Converter[]{PeriodicConverter.INSTANCE, NullConverter.INSTANCE, RangeConverter.INSTANCE, PartialConverter.INSTANCE, ConstantConverter.INSTANCE});
        this.clientProvider = new ConverterSet(
                new Converter[]{RangeConverter.INSTANCE, PartialConverter.INSTANCE, ConstantConverter.INSTANCE});
    }


    @Override
    public Object get() {
        // Type 0 calls its providers in field order: executor, backend registry, event store,
        // clock, then work-scheduler holder. Every get call creates a new EventSchedulerImpl.
        switch (type) {
            case 0: {
                Executor executor = (Executor) ((Provider) executorProvider).get();
                BackendRegistry backendRegistry = (BackendRegistry) ((Provider) storeProvider).get();
                EventStore eventStore = (EventStore) ((Provider) clockProvider).get();
                Clock clock = (Clock) ((Provider) workerProvider).get();
                ValueHolder workScheduler = (ValueHolder) ((Provider) clientProvider).get();
                return new EventSchedulerImpl(executor, backendRegistry, eventStore, clock, workScheduler);
            }
            // Every type other than 0 lands here. It reads two SqliteDatabase values, a clock that
            // must be a SystemClock for the cast to succeed, and a WorkerRegistry. The last field
            // is passed on as a Provider without being invoked.
            default: {
                SqliteDatabase db = (SqliteDatabase) ((Provider) executorProvider).get();
                SqliteDatabase pool = (SqliteDatabase) ((Provider) storeProvider).get();
                Object clock = ((Provider) clockProvider).get();
                WorkerRegistry ioExecutorProvider = (WorkerRegistry) ((Provider) workerProvider).get();
                Provider loggerConfig = (Provider) clientProvider;
                return new WorkScheduler(db, pool, (SystemClock) clock, ioExecutorProvider, loggerConfig);
            }
        }
    }

    @Override
    public String toString() {
        // Only type 2 gets the ConverterManager summary, built from each set's converter count;
        // the fifth count and the closing text are passed to EventLogger.format. Other types fall
        // back to Object's toString.
        switch (type) {
            default:
                break;
            case 2:
                return EventLogger.format(new StringBuilder("ConverterManager[")
                        .append(((ConverterSet) executorProvider).converters.length).append(" instant,")
                        .append(((ConverterSet) storeProvider).converters.length).append(" partial,")
                        .append(((ConverterSet) clockProvider).converters.length).append(" duration,")
                        .append(((ConverterSet) workerProvider).converters.length).append(" period,"), ((ConverterSet) clientProvider).converters.length,
                        " interval]");

        }
        return super.toString();
    }
}

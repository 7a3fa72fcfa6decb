package util.result;

import functions.Function0;
import internal.Checks;
import internal.ConstructorMarker;

import java.io.Serializable;

/**
 * Computes a value on first request and caches it, running the initializer at most once even with
 * concurrent callers. The volatile value field holds a sentinel until it is set. Once it is set,
 * readers return it without locking; until then they synchronize on the given lock object, or on
 * this instance when none is given.
 */
final class SynchronizedLazyImpl implements Lazy, Serializable {

    private Function0 initializer;
    private volatile Object value;
    private final Object lock;

    public SynchronizedLazyImpl(Function0 initializer, Object lock) {
        Checks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return current;
        } else {
            // checked again under the lock so the initializer runs only once
            synchronized (this.lock) {
                if (this.value == UninitializedValue.INSTANCE) {
                    Function0 function = this.initializer;
                    Checks.checkNotNull(function);
                    this.value = function.invoke();
                    // The initializer is dropped after its single use so it and whatever it
                    // captures can be collected, and the sentinel check keeps it from being needed
                    // again.
                    this.initializer = null;
                }
                return this.value;
            }
        }
    }

    @Override
    public String toString() {
        // isInitialized is tested first, so toString never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, ConstructorMarker marker) {
        // The 2 bit of mask marks the lock as omitted: with mask 2 the given lock is ignored and
        // the instance locks on itself, while with mask 0 the given lock is kept.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }
}

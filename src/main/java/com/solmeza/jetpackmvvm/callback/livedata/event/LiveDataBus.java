/*
 * A single instance maps each key to a BusMutableLiveData. Every observer is wrapped in a
 * SkipOldObserver that records the version at registration, and the wrapper passes a value on only
 * once the version has grown since, which drops the replay LiveData gives a new observer.
 */
package com.solmeza.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus: one LiveData per key. An observer sees only the values set after it registered, not
 * the last value from before (unlike the sticky bus in callback.livedata).
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls for a key share one holder; type only guides
     * inference, and the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static final class BusMutableLiveData<T> extends MutableLiveData<T> {
        /** Counts the values set so far. */
        private int version = 0;
        /** Maps each observeForever observer to the wrapper actually registered for it. */
        private final Map<Observer<? super T>, SkipOldObserver<T>> foreverWrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // postValue ends in setValue on the main thread, so posted values are counted too; the
            // count rises before observers run, so they see it grown.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new SkipOldObserver<>(observer, version, this));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            SkipOldObserver<T> wrapper = new SkipOldObserver<>(observer, version, this);
            // The wrapper is remembered so that removeObserver, given the caller's observer, can
            // find what was actually registered.
            foreverWrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            SkipOldObserver<T> wrapper = foreverWrappers.remove(observer);
            // Observers not registered through observeForever are removed as given.
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    private static final class SkipOldObserver<T> implements Observer<T> {
        private final Observer<? super T> observer;
        private final int startVersion;
        private final BusMutableLiveData<T> liveData;

        SkipOldObserver(Observer<? super T> observer, int startVersion, BusMutableLiveData<T> liveData) {
            this.observer = observer;
            this.startVersion = startVersion;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(T t) {
            // Registered at version 3, the replayed value (still 3) is dropped and the next
            // setValue (4) is passed on.
            if (liveData.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}

package com.selrevan.video.live.chat.module.messages.converstions.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import java.util.ArrayList
import java.util.HashMap

// Keeps the observers per owner and removes them when that owner is destroyed
class CustomMutableLiveData<T> : MutableLiveData<T>(), LifecycleObserver {

    /**
     * Holds every observer each owner registered through observe; an owner's entry is removed only
     * when its ON_DESTROY arrives here.
     */
    val observersByOwner = HashMap<LifecycleOwner, ArrayList<Observer<in T>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Retrieve the ArrayList associated with the owner or create a new one if absent
        val observers = observersByOwner.getOrPut(owner) { ArrayList() }
        // Add the observer to the list of observers for the owner
        observers.add(observer)
        // Register the observer with the superclass
        observeForever(observer)
        // Add the current instance as an observer for lifecycle changes of the owner
        owner.lifecycle.addObserver(this)
    }

    /**
     * Runs for every owner this instance was added to; only the destroyed owner's observers are
     * detached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        for ((ownerInMap, _) in observersByOwner) {
            if (owner == ownerInMap) {
                val observers = observersByOwner.remove(ownerInMap)
                observers?.forEach { observer ->
                    removeObserver(observer)
                }
                // Remove the current instance as an observer for lifecycle changes
                owner.lifecycle.removeObserver(this)
                // Stopping right after the remove keeps the HashMap iterator from being advanced
                // after the map changed, which would throw ConcurrentModificationException.
                break
            }
        }
    }
}

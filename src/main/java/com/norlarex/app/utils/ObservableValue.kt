/*
 * Holds a value and sends it to each attached observer on attach and on every assignment; the
 * copy-on-write list lets observers attach or detach during a notification.
 */
package com.norlarex.app.utils

import java.util.concurrent.CopyOnWriteArrayList

class ObservableValue<T>(private var _value: T) {
    private val observers = CopyOnWriteArrayList<Observer<T>>()

    fun attachObserver(observer: Observer<T>) {
        // Removing first means that attaching the same observer twice leaves only one entry.
        observers.remove(observer)
        observers.add(observer)
        observer.onValueSet(_value)
    }

    fun detachObserver(observer: Observer<T>) {
        observers.remove(observer)
    }

    var value: T
        get() = _value
        @Synchronized
        set(value) {
            _value = value
            observers.forEach {
                it.onValueSet(_value)
            }
        }
}

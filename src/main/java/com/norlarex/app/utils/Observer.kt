/*
 * Callback that receives each value an ObservableValue delivers to it.
 */
package com.norlarex.app.utils

interface Observer<T> {
    fun onValueSet(value: T)
}

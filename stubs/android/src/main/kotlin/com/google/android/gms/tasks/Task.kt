// STAND-IN for Google Play services' Task (not Google's code): a result that is already there, or
// the failure that stands in its place. Only the members that the app calls.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, private val failure: Exception?) {

    val isSuccessful: Boolean
        get() = failure == null

    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = if (failure == null) value as T else throw RuntimeException(failure)

    /** Throws the failure itself when it is a [type]. */
    fun <X : Throwable> getResult(type: Class<X>): T {
        if (failure != null && type.isInstance(failure)) throw type.cast(failure)!!
        return result
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // This runs the listener at once, inside this call, where the library posts it to the main
        // thread to run later.
        listener.onComplete(this)
        return this
    }

    companion object {
        fun <T> forResult(value: T): Task<T> = Task(value, null)
        fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/*
 * Empty strings fail at once; any other string must fully match Android's email address pattern.
 */
package com.norlarex.app.utils.ext

import android.util.Patterns

fun String.isValidEmail(): Boolean =
        length > 0 && Patterns.EMAIL_ADDRESS.matcher(this).matches()

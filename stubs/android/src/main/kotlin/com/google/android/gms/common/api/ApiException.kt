// STAND-IN for Google Play services' ApiException (not Google's code).
package com.google.android.gms.common.api

/**
 * This is built from a bare status code here, where the library's is built from a Status.
 */
class ApiException(val statusCode: Int) : Exception("Google API status $statusCode")

/*
 * Possible values of a profile's gender, unknown included.
 */
package com.norlarex.app.core.domain.models

/**
 * The names are sent to the server as they are, in lower case.
 */
enum class Gender {
    male,
    female,
    unknown
}

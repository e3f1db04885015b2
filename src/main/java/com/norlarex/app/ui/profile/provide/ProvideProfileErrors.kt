/*
 * Declares a fixed set of fourteen error kinds as plain enum constants, with no data or behavior.
 */
package com.norlarex.app.ui.profile.provide

enum class ProvideProfileErrors {
    NN_LONG,
    NN_NOT_VALID,
    NN_SHORT,
    NN_USED,
    NN_EMPTY,
    NN_DOTS,
    NN_DOT,
    NN_CYRILLIC,
    FIO_LONG,
    FIO_EMPTY,
    BIRTHDAY_EMPTY,
    ABOUT_LONG,
    AVATAR_NOT_VALID,
    NETWORK,
}

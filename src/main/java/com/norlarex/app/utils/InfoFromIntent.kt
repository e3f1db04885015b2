/*
 * Declares an empty marker interface that has no members.
 */
package com.norlarex.app.utils

interface InfoFromIntent

// STAND-IN for Firebase (not Google's code): the object that Firebase's Kotlin extensions hang on.
package com.google.firebase.ktx

object Firebase

/*
 * Serializable value holding a name and a link string; the data class compares both fields for
 * equality.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

data class LinkInfo(
	val name: String,
	val link: String
) : Serializable

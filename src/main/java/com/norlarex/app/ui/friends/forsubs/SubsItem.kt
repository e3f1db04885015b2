/*
 * Marker type shared by every row that SearchAdapter displays.
 */
package com.norlarex.app.ui.friends.forsubs

interface SubsItem

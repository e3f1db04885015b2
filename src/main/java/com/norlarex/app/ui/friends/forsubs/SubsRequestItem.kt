package com.norlarex.app.ui.friends.forsubs

/**
 * Common type for SubsRequestAdapter rows. The view type depends only on whether an item is a
 * SubscriberRequestItem.
 */
interface SubsRequestItem

/*
 * Lists three access levels: everyone, friends, or friends of friends.
 */
package com.norlarex.app.core.domain.models

enum class BookAccess {
    Everyone,
    Friends,
    FriendsOfFriends
}

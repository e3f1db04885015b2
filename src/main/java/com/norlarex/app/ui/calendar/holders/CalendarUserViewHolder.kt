/*
 * Shows one user row: nickname, name, an avatar and an up/down icon for the expanded state. A
 * click hands the whole UserListItem to userListener. The bind and update methods that take
 * listeners store them before attaching the handler. That handler reads user and listeners at
 * click time, so both must be set first.
 */
package com.norlarex.app.ui.calendar.holders

import com.bumptech.glide.request.BaseRequestOptions
import com.norlarex.R
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.app.ui.calendar.items.UserListItem
import com.norlarex.databinding.HolderCalendarUserBinding

class CalendarUserViewHolder(private val binding: HolderCalendarUserBinding) :
    CalendarViewHolder<UserListItem>(binding.root) {

    lateinit var listeners: CalendarListeners
    lateinit var user: UserListItem

    override fun bind(item: UserListItem, listeners: CalendarListeners) {
        this.listeners = listeners
        bind(item)
        addListeners()
    }

    override fun bind(item: UserListItem) {
        user = item
        binding.tvCalendarUserNickname.text = user.user?.nickname ?: ""
        binding.tvCalendarUserName.text = user.user?.name ?: ""
        // The icon follows isOpen. Here true gives ic_down and false gives ic_up.
        setOpenButton(user.isOpen)

        // The round placeholder is shown when user, avatar or fileInfo is null. This works because
        // the inner let then returns null, which triggers the elvis branch.
        user.user?.let { responseUser ->
            responseUser.avatar?.fileInfo?.let { responseAvatar ->
                binding.ivCalendarUserAvatar
                    .loadSmall(responseAvatar)
                    .apply(roundAvatarRequestOption(binding.root.context) as BaseRequestOptions<*>)
                    .into(binding.ivCalendarUserAvatar)
            }
        } ?: binding.ivCalendarUserAvatar.setImageResource(R.drawable.placeholder_avatar_round)
    }

    override fun update(item: UserListItem, listeners: CalendarListeners) {
        this.listeners = listeners
        update(item)
        addListeners()
    }


    /**
     * The avatar is not reloaded here. Only the texts and the open icon change.
     */
    fun update(item: UserListItem) {
        user = item
        binding.tvCalendarUserNickname.text = user.user?.nickname ?: ""
        binding.tvCalendarUserName.text = user.user?.name ?: ""
        setOpenButton(user.isOpen)
    }

    private fun setOpenButton(isOpen: Boolean) {
        val buttonDrawable = if (isOpen) {
            R.drawable.ic_down
        } else {
            R.drawable.ic_up
        }
        binding.ivCalendarUpDown.setImageResource(buttonDrawable)
    }

    fun addListeners() {
        binding.holderUserContainer.setOnClickListener {
            // Passing the whole item gives the listener the current isOpen value along with the
            // user.
            listeners.userListener?.invoke(user)
        }
    }
}

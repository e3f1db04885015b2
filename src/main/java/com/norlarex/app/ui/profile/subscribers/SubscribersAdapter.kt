/*
 * Binds UserInfo items to SubscribersHolder rows and lets DiffUtil match items by id.
 */
package com.norlarex.app.ui.profile.subscribers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.views.recycler.BaseAdapter
import com.norlarex.app.core.presentation.views.recycler.BaseViewHolder
import com.norlarex.databinding.HolderUserBinding

class SubscribersAdapter() :
    BaseAdapter<UserInfo>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfo> =
        SubscribersHolder(HolderUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    class DiffCallback : DiffUtil.ItemCallback<UserInfo>() {
        override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
            // Only avatar id, nickname and full name are compared, so a change confined to other
            // UserInfo fields leaves the row unchanged; two null avatars count as equal.
            return oldItem.avatar?.id == newItem.avatar?.id && oldItem.nickname == newItem.nickname
                    && oldItem.fullName == newItem.fullName
        }
    }
}

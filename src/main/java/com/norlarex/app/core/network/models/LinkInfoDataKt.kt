/*
 * Converts link models between the network LinkInfoData and the domain LinkInfo by copying name
 * and link field for field, in both directions.
 */
@file:JvmName("LinkInfoDataKt")

package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.LinkInfo

fun LinkInfoData.from_LinkInfoData_to_LinkInfo(): LinkInfo {
    return LinkInfo(
        name = this.name,
        link = this.link
    )
}

fun LinkInfo.from_LinkInfo_to_LinkInfoData(): LinkInfoData {
    return LinkInfoData(
        name = this.name,
        link = this.link
    )
}

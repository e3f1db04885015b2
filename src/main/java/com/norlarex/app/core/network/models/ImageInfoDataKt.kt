/*
 * Maps image data between network and domain models in both directions; each image mapper copies
 * the key and calls the matching versions mapper, so the two directions mirror each other.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.core.domain.models.ImageVersions

internal fun ImageInfoData.from_ImageInfoData_toImageInfo() =
    ImageInfo(
        key = this.key,
        versions = this.versions.from_ImageVersionsData_toImageVersions()
    )

internal fun ImageInfo.from_ImageInfo_toImageInfoData() =
    ImageInfoData(
        key = this.key,
        versions = this.versions.from_ImageVersions_toImageVersionsData()
    )

/**
 * Copies the three version strings field by field; no value is checked or altered.
 */
internal fun ImageVersionsData.from_ImageVersionsData_toImageVersions() =
    ImageVersions(
        big = this.big,
        medium = this.medium,
        small = this.small
    )

internal fun ImageVersions.from_ImageVersions_toImageVersionsData() =
    ImageVersionsData(
        big = this.big,
        medium = this.medium,
        small = this.small
    )

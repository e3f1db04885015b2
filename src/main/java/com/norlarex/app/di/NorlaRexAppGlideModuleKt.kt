/*
 * Glide helpers that turn an ImageInfo key and its big or small version name into a request for a
 * server URL, plus shared request options for avatars and pictures. The loaders return the
 * GlideRequest unstarted, so callers can chain options such as those built here before running it.
 * All placeholder options share a freshly made spinning progress drawable.
 */
@file:JvmName("NorlaRexAppGlideModuleKt")

package com.norlarex.app.di

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.norlarex.R
import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.core.network.ServerAddress

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * With key "k1" and version "big", the request fetches ServerAddress.base followed by
 * static/k1/big.
 */
fun ImageView.loadBig(imageInfo: ImageInfo): GlideRequest<Drawable> = GlideApp.with(this)
    .load(getGlideUrl(this, imageInfo.key, imageInfo.versions.big))
    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

/**
 * Unlike the ImageView loaders, this asks Glide for the downloaded file itself, tied to the
 * Context's lifecycle instead of a view.
 */
fun loadImageFromBase(imageInfo: ImageInfo, context: Context): GlideRequest<File> {
    return GlideApp.with(context)
        .asFile()
        .load(getGlideUrl(context, imageInfo.key, imageInfo.versions.big))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
}

fun ImageView.loadSmall(imageInfo: ImageInfo): GlideRequest<Drawable> = GlideApp.with(this)
    .load(getGlideUrl(this, imageInfo.key, imageInfo.versions.small))
    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

fun ImageView.loadFromResource(@DrawableRes resourceId: Int): GlideRequest<Drawable> = GlideApp.with(this.context)
    .load(resourceId)
    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

private fun getGlideUrl(imageView: ImageView, key: String, version: String): GlideUrl {
    // The header factory returns an empty map, so no extra headers are sent with image requests.
    return GlideUrl("${ServerAddress.base}static/${key}/${version}") {
        emptyMap()
    }
}

private fun getGlideUrl(context: Context, key: String, version: String): GlideUrl {
    return GlideUrl("${ServerAddress.base}static/${key}/${version}") {
        emptyMap()
    }
}

fun RequestOptions.addPlaceholder(ctx: Context): RequestOptions {
    // Started right away so it animates while shown as the placeholder.
    val circularProgressDrawable = CircularProgressDrawable(ctx).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }
    return placeholder(circularProgressDrawable)
}

// Re-encodes files larger than 4 MB as JPEG next to the original
@Throws(IOException::class)
fun File.compress(): File {
    var compressedFile = this

    // Integer division gives whole megabytes, so a 4.9 MB file counts as 4 and is returned
    // unchanged; only files of 5 MB or more are re-encoded.
    if ((this.length() / 1024 / 1024).toInt() > 4) {
        // A file that cannot be decoded yields null and is returned as-is.
        val inSample = BitmapFactory.decodeFile(this.path) ?: return this
        val currentPath = this.path.substringBeforeLast("/")
        val currentTimeMills = System.currentTimeMillis()
        // Named after the current time in milliseconds, so the original file stays in place.
        compressedFile = File("$currentPath/$currentTimeMills.jpg")
        val out = BufferedOutputStream(FileOutputStream(compressedFile))
        inSample.compress(Bitmap.CompressFormat.JPEG, 50, out)
        out.close()
    }

    return compressedFile
}

fun avatarRequestOption(ctx: Context): RequestOptions {
    return RequestOptions().addPlaceholder(ctx)
        .error(R.drawable.placeholder_avatar)
}

fun roundAvatarRequestOption(ctx: Context): RequestOptions {
    return RequestOptions().addPlaceholder(ctx)
        .error(R.drawable.placeholder_avatar_round)
        .circleCrop()
}

/**
 * Like the round avatar options but without the spinner.
 */
fun roundAvatarRequestOptionWithoutPlaceholder(ctx: Context): RequestOptions {
    return RequestOptions().error(R.drawable.placeholder_avatar_round)
        .circleCrop()
}

fun imageRequestOption(ctx: Context): RequestOptions {
    return RequestOptions().addPlaceholder(ctx)
        .error(R.drawable.placeholder_image)
}

/*
 * Registers with Glide's annotation processor, which generates the GlideApp entry point.
 */
package com.norlarex.app.di

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class NorlaRexAppGlideModule : AppGlideModule()

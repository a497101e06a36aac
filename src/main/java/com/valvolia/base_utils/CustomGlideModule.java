/*
 * Empty Glide app module; Glide's default configuration applies unchanged.
 */
package com.valvolia.base_utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class CustomGlideModule extends AppGlideModule {}

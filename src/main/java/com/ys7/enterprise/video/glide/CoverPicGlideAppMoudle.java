package com.ys7.enterprise.video.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;

/**
 * The video module's Glide module. Device and cloud recording covers are loaded by their URL
 * strings, which Glide's built-in loaders handle, so it registers no components of its own.
 */
@GlideModule
public class CoverPicGlideAppMoudle extends LibraryGlideModule {
}

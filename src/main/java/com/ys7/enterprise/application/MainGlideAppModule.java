package com.ys7.enterprise.application;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. From it and the library modules' indexers, Glide's annotation processor
 * writes GeneratedAppGlideModuleImpl, which registers every library module's components when Glide
 * starts.
 */
@GlideModule
public class MainGlideAppModule extends AppGlideModule {
}

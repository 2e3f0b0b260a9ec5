/*
 * Lets Glide take a MessageDateBean as an image model and turn it into an InputStream through
 * MessageImageLoader and its fetcher.
 */
package com.ys7.enterprise.message.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;

import java.io.InputStream;

@GlideModule
public class MessageGlideAppMoudle extends LibraryGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append puts this factory after any loaders already registered, so Glide tries it after
        // them for this model type.
        registry.append(MessageDateBean.class, InputStream.class, new MessageImageLoader.Factory());
    }
}

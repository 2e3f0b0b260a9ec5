/*
 * Connects MessageDateBean to Glide's model loading. Each request gets a new MessageGlideFetcher
 * keyed by the bean's message id, and the nested Factory creates loaders for the registry.
 */
package com.ys7.enterprise.message.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;

import java.io.InputStream;

public class MessageImageLoader implements ModelLoader<MessageDateBean, InputStream> {
    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull MessageDateBean customGlideModel, int width, int height, @NonNull Options options) {
        // The key uses only the message id, so beans with the same id share cached source data
        // even if their URL or verification code differ.
        ObjectKey key = new ObjectKey(customGlideModel.messageBean.getId());
        return new LoadData<>(key, new MessageGlideFetcher(customGlideModel));
    }

    @Override
    public boolean handles(@NonNull MessageDateBean customGlideModel) {
        // Accepts every bean, so this loader is used for all MessageDateBean models.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<MessageDateBean, InputStream> {

        @NonNull
        @Override
        public ModelLoader<MessageDateBean, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new MessageImageLoader();
        }

        @Override
        public void teardown() {
        }
    }
}

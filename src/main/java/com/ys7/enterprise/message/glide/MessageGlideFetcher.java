/*
 * Downloads a message picture over HTTP for Glide and reads the whole body into memory. It then
 * hands Glide either those bytes or, for encrypted pictures, the bytes decrypted with the bean's
 * verification code. Glide calls loadData on a worker thread and receives the result through
 * onDataReady or onLoadFailed. cancel and cleanup share two pieces of state with loadData: the
 * cancelled flag and the open network stream.
 */
package com.ys7.enterprise.message.glide;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.ys7.enterprise.core.exception.MessagePicLoadFailedException;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MessageGlideFetcher implements DataFetcher<InputStream> {
    /**
     * A single client is shared by all fetchers, so its connection pool is reused across image
     * loads.
     */
    private static OkHttpClient httpClient = new OkHttpClient();


    /**
     * Holds the network stream of the current download so that cleanup can close it after loadData
     * has returned.
     */
    private InputStream stream;
    /**
     * volatile because cancel may be called on a different thread from the one running loadData.
     */
    private volatile boolean cancelled;
    private MessageDateBean dateBean;

    public MessageGlideFetcher(MessageDateBean dateBean) {
        this.dateBean = dateBean;
    }

    @Override
    public void cancel() {
        // Only sets the flag; loadData checks it once before building the request.
        cancelled = true;
    }

    @Override
    public void cleanup() {
        // Close errors are ignored, and the field is cleared in finally so that a second cleanup
        // call does nothing.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            } finally {
                stream = null;
            }
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        if (cancelled) {
            return;
        }
        Request request = new Request.Builder()
                .url(dateBean.messageBean.getPicUrl())
                .build();
        try {
            // execute blocks the calling thread until the response arrives.
            Response response = httpClient.newCall(request).execute();
            ResponseBody body = response.body();
            // A non-2xx response is closed to release the connection, and the module's own
            // exception is reported instead of the HTTP code.
            if (!response.isSuccessful()) {
                String errorMsg = "CustomGlideFetcher#Request failed with code: " + response.code();
                Logger.e(errorMsg);
                response.close();
                callback.onLoadFailed(new MessagePicLoadFailedException());
                return;
            }
            long contentLength = body.contentLength();
            // If the stream ends before a known Content-Length, the read throws an IOException
            // instead of returning a short image; a length of -1 means no check.
            InputStream is = ContentLengthInputStream
                    .obtain(body.byteStream(), contentLength);
            stream = is;
            // The whole body is buffered because decryption needs the complete byte array.
            ByteArrayOutputStream inputStream = new ByteArrayOutputStream();
            int tmp;
            byte[] buff = new byte[1024 * 4];
            while (-1 != (tmp = is.read(buff))) {
                inputStream.write(buff, 0, tmp);
            }
            inputStream.flush();
            inputStream.close();
            byte[] tempByte = inputStream.toByteArray();
            // A body with zero bytes, even on a 200 response, is reported as a failure.
            if (tempByte == null || tempByte.length <= 0) {
                callback.onLoadFailed(new MessagePicLoadFailedException());
                return;
            }
            // A picture counts as encrypted if the flag is the string "1" or the URL contains
            // isEncrypted=1; either one is enough.
            if (TextUtils.equals(dateBean.messageBean.getIsEncrypt(), "1")
                    || dateBean.messageBean.getPicUrl().contains("isEncrypted=1")) {
                byte[] decryptByte = EZOpenSDK.getInstance().decryptData(tempByte, dateBean.verifyCode);
                // A null or empty decryption result fails the load.
                if (decryptByte == null || decryptByte.length <= 0) {
                    callback.onLoadFailed(new MessagePicLoadFailedException());
                    return;
                }
                callback.onDataReady(new ByteArrayInputStream(decryptByte));
            } else {
                callback.onDataReady(new ByteArrayInputStream(tempByte));
            }
        } catch (IOException e) {
            // Network and read errors are passed to Glide unchanged.
            e.printStackTrace();
            callback.onLoadFailed(e);
        }
    }
}

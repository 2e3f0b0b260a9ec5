/*
 * Wraps an Android MediaCodec H.264 encoder that takes raw I420 frames and hands each encoded unit
 * to the RoomApi callback stored by configure. Callers first call configure to store the settings.
 * They then call start, which picks the first AVC encoder and a YUV420 color format it accepts,
 * creates the codec and sets it up from those fields. Frames then pass through feedFrame or
 * offerFrame, which convert I420 into the chosen layout, and encodeFrame queues the input and
 * drains every ready output on the caller's thread. On API 19 and later a bitrate change goes to
 * the running codec; on older releases the new rate is stored and the codec is stopped, so start
 * must run again before frames are accepted.
 */
package com.norbeza.android;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

    public class AvcEncoder {
        /**
         * Capacity of frameQueue; enqueueFrame also drops the oldest frame once the queue holds
         * this many.
         */
        private static int queueSize = 10;

        /**
         * Static, so one queue is shared by every AvcEncoder instance in the process.
         */
        private static ArrayBlockingQueue<byte[]> frameQueue = new ArrayBlockingQueue<>(queueSize);
        /**
         * Passed as KEY_I_FRAME_INTERVAL, which MediaCodec reads in seconds; configure overwrites
         * it.
         */
        private int keyFrameInterval = 3;

        /**
         * Length of the previous input frame; convertBuffer is reallocated only when a frame of
         * another length arrives, so a steady stream of same-size frames reuses one buffer.
         */
        private int lastInputLength = 0;
        byte[] convertBuffer = null;
        /**
         * Wall-clock milliseconds of the last sync-frame request; 0 makes the first frame after
         * start request one.
         */
        private long lastSyncTime = 0;

        /**
         * Looks up the first AVC encoder through findEncoder and stores it in codecInfo for start
         * and startCodec. It returns the first advertised color format that is semi-planar, planar
         * or packed semi-planar YUV420, and logs every format and profile/level along the way. A
         * result of 0 means no match, which start treats as no hardware encoding.
         */
        private int chooseColorFormat() {
            codecInfo = findEncoder(null);
            MediaCodecInfo.CodecCapabilities cc = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
            int chosenFormat = 0;
            for (int i = 0; i < cc.colorFormats.length; i++) {
                int cf = cc.colorFormats[i];
                Log.i("MyEncoder", String.format("vencoder %s supports color fomart 0x%x(%d)", codecInfo.getName
                        (), cf, cf));
                // the first supported YUV format wins; 0 if none is supported
                if (cf == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                        || cf == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                        || cf ==MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar
                        ) {
                    chosenFormat = cf;
                    break;
                }
            }

            // Logging only; the profile is chosen later in startCodec.
            for (int i = 0; i < cc.profileLevels.length; i++) {
                MediaCodecInfo.CodecProfileLevel pl = cc.profileLevels[i];
                Log.i("MyEncoder", String.format("vencoder %s support profile %d, level %d", codecInfo.getName(), pl
                        .profile, pl.level));
            }

            Log.i("MyEncoder", String.format("vencoder %s choose color format 0x%x(%d)", codecInfo.getName(),
                    chosenFormat, chosenFormat));
            return chosenFormat;
        }

        /**
         * Stores the context used for the Toast in start and the source object; configure and
         * start must follow before frames are accepted.
         */
        public AvcEncoder(Context context, RoomApi callback, anylive encoder) {
            this.context = context;
            this.source = encoder;
           initialize();

        }

        /**
         * Selects the enqueueFrame policy; only mode 0 stores frames.
         */
        private int mFrameMode;
        public void setFrameMode(int mode) {
            mFrameMode = mode;
        }

        /**
         * Null until start succeeds and again after stopCodec; offerFrame refuses frames while it
         * is null, and encodeFrame locks on it.
         */
        protected MediaCodec codec = null;

        private int fps;

        private anylive source = null;
        private RoomApi callback;

        protected MediaCodecInfo codecInfo;
        protected MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

        private int width = 320;
        private int height = 240;
        private int bitrate = 655360;
        /**
         * defaultBitrate only selects a log message in applyBitrate; maxBitrate, set by configure,
         * is the base that adjustBitrate divides.
         */
        private int defaultBitrate = 640 * 1024;
        private int maxBitrate = 640 * 1024;
         private int frameRate = 25;
        /**
         * One of the three YUV420 constants chosen in start; it decides which conversion
         * offerFrame applies.
         */
        private int colorFormat;

        private boolean queueEnabled = false;
        /**
         * Only logged by stopCodec.
         */
        private int startCount = 1;
        private Context context;

        /**
         * Returns false without encoding when the codec is not running or the frame is null;
         * otherwise it returns true, even when encodeFrame dropped the frame for lack of an input
         * buffer. The input is expected to be I420 of width x height. With a semi-planar format it
         * is first converted into convertBuffer, and if the native conversion returns a negative
         * code the unconverted frame is encoded instead.
         */
        public boolean offerFrame(byte[] frame, long timestamp, int camera) {
            if (codec == null) {
                return false;
            }
            if (frame == null) {

                return false;
            }

            // One buffer of the input's length is enough because NV12 and NV21 frames have the
            // same size as I420, width*height*3/2, for example 460800 bytes at 640x480.
            if (lastInputLength != frame.length) {
                convertBuffer = null;
                lastInputLength = frame.length;
                convertBuffer = new byte[lastInputLength];
            }
            if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                int ret = anylive.yuvI420ToNV12(frame, convertBuffer, width, height);
                if (ret >= 0) {
                    encodeFrame(convertBuffer, timestamp, camera);
                } else
                    encodeFrame(frame, timestamp, camera);
            } else if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar) {
                // Packed semi-planar gets NV21 (V before U), while plain semi-planar above gets
                // NV12 (U before V).
                int ret = anylive.yuvI420ToNV21(frame, convertBuffer, width, height);
                if (ret >= 0) {
                    encodeFrame(convertBuffer, timestamp, camera);
                } else
                    encodeFrame(frame, timestamp, camera);
            }
            // Planar already matches the I420 input, so it is passed through; this is a separate
            // if, but the three color values differ, so at most one branch runs.
            if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                encodeFrame(frame, timestamp, camera);
            }

            return true;
        }
        /**
         * Feeds one frame, then drains all output ready at that moment, both without waiting
         * (timeout 0). Returns -1 when no input buffer is free, in which case the frame is dropped
         * and nothing is drained. Otherwise it returns 0, also when an exception was caught and
         * printed.
         */
        private int encodeFrame(byte[] input, long timestamp, int camera) {
            // Locking on the codec keeps concurrent callers from interleaving dequeue and queue
            // calls on the same buffers.
            synchronized (codec) {
                try {
                    // The buffer arrays are fetched on every call and indexed by the values the
                    // dequeue calls return.
                    ByteBuffer[] inputBuffers = codec.getInputBuffers();
                    ByteBuffer[] outputBuffers = codec.getOutputBuffers();
                    int inputBufferIndex = codec.dequeueInputBuffer(0);
                    if (inputBufferIndex < 0) {
                        return -1;
                    }

                    if (inputBufferIndex >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                        // clear resets position and limit so put writes from the start; put throws
                        // if the frame is larger than the buffer, and the catch below absorbs
                        // that.
                        inputBuffer.clear();
                        inputBuffer.put(input);
                        // request a sync frame at most once per second
                        if ((System.currentTimeMillis() - lastSyncTime) >= 1*1000) {
                            lastSyncTime = System.currentTimeMillis();
                            Bundle param = new Bundle();
                            param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                            codec.setParameters(param);
                        }
                        // queueInputBuffer treats timestamp as the presentation time in
                        // microseconds; no flags are set.
                        codec.queueInputBuffer(inputBufferIndex, 0, input.length, timestamp, 0);
                    }

                    int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);

                    // Any negative result, including the try-again and format-changed codes, ends
                    // the loop.
                    while (outputBufferIndex >= 0) {
                        ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                        // Each encoded unit is copied into a new array of bufferInfo.size bytes so
                        // the codec buffer can be released straight after.
                        byte[] outData = new byte[bufferInfo.size];
                        outputBuffer.get(outData);
                        // Microseconds to milliseconds, truncated to int: 1,500,000 becomes 1500.
                        int timeStamp =(int) (bufferInfo.presentationTimeUs/1000);
                        if (callback != null) {
                            // The camera value of the current input is attached to every output
                            // drained in this call, and an output may come from an earlier input
                            // frame.
                            callback.pushFrame(timeStamp, camera, outData);
                        }
                        // false returns the buffer without rendering, since the codec has no
                        // output surface.
                        codec.releaseOutputBuffer(outputBufferIndex, false);
                        outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
                    }

                } catch (Throwable t) {
                    t.printStackTrace();
                }
                return 0;
            }
        }

        /**
         * Only stores settings and the output callback; nothing reaches the codec until start.
         * bitrates becomes both the current and the maximum rate, and frameRate also becomes fps,
         * which later bitrate changes pass on.
         */
        public void configure(int width, int height, int frameRate, int bitrates, int frameInterval, RoomApi
                callback, boolean config, int startCount) {
            this.fps = frameRate;
            this.bitrate = bitrates;
            this.maxBitrate = bitrates;
            this.frameRate = frameRate;
            this.keyFrameInterval = frameInterval;
            this.height = height;
            this.width = width;
            this.callback = callback;
            this.queueEnabled = config;
            this.startCount = startCount;
            DebugLog.log("init encoder " + width + " x " + height + " info:: fps::" + frameRate + " bitrate::" + bitrate + " keyframe::" + frameInterval);
        }


        /**
         * Builds the H.264 format from the fields set by configure and the colorFormat picked in
         * start, then configures and starts codec. It must run after start has created codec.
         */
        public void startCodec(int width, int height, int bitRate, int frameRate) {
            DebugLog.log("AvcEncoder-----" + this.width + " " + this.height + " " + bitrate + " " + this.frameRate);
            // 16x16 macroblock counts, not used further
            int mbWidth = (this.width + 15) / 16;
            int mbHeight = (this.height + 15) / 16;
            MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", this.width, this.height);

            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);// 设置编码格式
            // COLOR_FormatYUV420Planar==19,COLOR_FormatYUV420SemiPlanar==21
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);

            mediaFormat.setInteger(MediaFormat.KEY_QUALITY, 100);
            mediaFormat.setInteger(MediaFormat.KEY_COMPLEXITY, 2);

            // codecInfo comes from chooseColorFormat during start; when no High profile is listed,
            // KEY_PROFILE and KEY_LEVEL stay unset and the encoder uses its own defaults.
            MediaCodecInfo.CodecCapabilities cc = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // use the first high profile level the encoder offers
            for (int i = 0; i < cc.profileLevels.length; i++) {
                MediaCodecInfo.CodecProfileLevel pl = cc.profileLevels[i];
                if (pl.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                    Log.i("MyEncoder", String.format("set hwencoder===========vencoder %s support profile %d, level %d", codecInfo.getName(), pl.profile, pl.level));
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, pl.profile);
                    mediaFormat.setInteger(MediaFormat.KEY_LEVEL, pl.level);
                    break;
                }
            }
            // Null surface and crypto: input arrives through byte buffers.
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE); // 编码
            codec.start();

            long startPts = System.currentTimeMillis();
        }


        /**
         * Maps a step to a fraction of maxBitrate: -2 gives a quarter, -1 half, 0 the full rate,
         * and other values are ignored. With maxBitrate 655360, -2 requests 163840 bps and -1
         * requests 327680.
         */
        public void adjustBitrate(int direction) {
            if (direction == -2) {
                applyBitrate(maxBitrate / 4, fps);
            }
            else if (direction == -1) {
                applyBitrate(maxBitrate / 2, fps);
            }
            else if (direction == 0) {
                applyBitrate(maxBitrate, fps);
            }

        }

        /**
         * Runs under the instance lock. On API 19 and later the rate goes to the running codec,
         * nothing happens if the codec is stopped, and frameRate is only logged. Earlier releases
         * store both values and stop the codec, so nothing is encoded until start runs again and
         * startCodec reads them.
         */
        private void applyBitrate(int bitrate, int frameRate) {
            synchronized (this) {
                if (Build.VERSION.SDK_INT >= 19) {
                    if (codec != null) {
                        if (codec != null) {
                            Bundle b = new Bundle();
                            b.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate);
                            // Compares against a quarter of defaultBitrate (163840) only to pick
                            // the log text; the rate sent is the same either way.
                            if (bitrate != defaultBitrate / 4) {
                                DebugLog.log(
                                        "set encoder   current birate======" + (bitrate / 1024) + " kbs" + " fps ===" +
                                                "" + frameRate);
                            } else
                                DebugLog.log("set encoder   current birate======" + (bitrate / 1024) + " kbs fps自适应" +
                                        " " +
                                        "最大保证图像质量");

                            codec.setParameters(b);
                        }
                    }
                }
                else {
                    // bitrate cannot be changed at runtime here, so store it and stop the codec
                    this.bitrate = bitrate;
                    this.frameRate = frameRate;
                    if (bitrate != maxBitrate / 4) {
                        DebugLog.log("reset encoder   current birate======" + (bitrate / 1024) + " kbs" + " fps ===" + ""
                                + frameRate);
                    }
                    else
                        DebugLog.log("reset encoder   current birate======" + (bitrate / 1024) + " kbs fps自适应" +
                                " "
                                + "最大保证图像质量");
                    stopCodec();
                }
            }
        }

        /**
         * Stops, releases and then nulls the field, so repeated calls do nothing and offerFrame
         * rejects frames.
         */
        public void stopCodec() {
            if (codec != null) {
                DebugLog.log("===stop encoder :::" + startCount);
                codec.stop();
                codec.release();
                codec = null;
            }
        }

        /**
         * Returns false after showing a Toast when the encoder offers none of the three YUV420
         * formats. It also returns false when the codec cannot be created. Any previous codec is
         * released first, and settings come from configure.
         */
        public boolean start() {
            long startTime=System.nanoTime();
            // Zero makes the first encoded frame request a sync frame.
            lastSyncTime = 0;
            colorFormat = chooseColorFormat();
            DebugLog.log("mVideoColorFormat===" + colorFormat);
            switch (colorFormat) {
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                    DebugLog.log(" encodec COLOR_FormatYUV420Planar");
                    break;
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                    DebugLog.log(" encodec COLOR_FormatYUV420SemiPlanar");
                    break;
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                    DebugLog.log(" encodec COLOR_FormatYUV420PackedSemiPlanar");
                    break;
                default:
                    DebugLog.log("无法开启硬件编码");
                    Toast.makeText(context,"不支持硬件编码",Toast.LENGTH_SHORT).show();
                    return false;

            }

            // Releases any existing codec before creating the new one, so a restart does not hold
            // two instances.
            stopCodec();
            try {
                DebugLog.log("decode name " + codecInfo.getName());
                // Created by the exact name findEncoder returned, so the instance matches the
                // capabilities queried above.
                codec = MediaCodec.createByCodecName(codecInfo.getName());// 按编解码器名称创建编码器
            } catch (IOException e) {
                Log.e("MyEncoder", "create vencoder failed.");
                e.printStackTrace();
                return false;
            }
            DebugLog.log("Encoder info " + width + " x " + height + "  " + bitrate + "  " + frameRate);
            startCodec(width, height, bitrate, frameRate);
            return true;
        }

        /**
         * Like setTargetBitrate, but with an explicit frame rate that applyBitrate only logs or
         * stores.
         */
        public void setBitrate(int bps,int fps) {

            applyBitrate(bps,fps);
        }

        /**
         * Scans the platform codec list in order and returns the first encoder whose supported
         * types include video/avc, compared case-insensitively. A non-null prefix also requires
         * the codec name to contain it, while null takes the first match. Returns null when none
         * qualifies.
         */
        private MediaCodecInfo findEncoder(String codecPrefix) {
            int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

                // is encoder
                if (!codecInfo.isEncoder()) {
                    continue;
                }

                // find the encoder
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                        Log.i("kkp", String.format("vencoder %s types: %s", codecInfo.getName(), types[j]));
                        if (codecPrefix == null) {
                            return codecInfo;
                        } else if (codecInfo.getName().contains(codecPrefix)) {
                            return codecInfo;
                        }
                    }
                }
            }

            return null;
        }

        /**
         * queueEnabled is reset to false just before it is tested, so frames go straight to
         * offerFrame.
         */
        public  void feedFrame(byte[] frame, long timestamp, int camera){
            queueEnabled=false;
            if(queueEnabled)
                enqueueFrame(frame);
            else
                offerFrame(frame,timestamp,camera);
        }

        /**
         * In mode 0 the queue keeps at most queueSize frames, dropping the oldest when full; other
         * modes store nothing.
         */
        private void enqueueFrame(byte[] frame) {
            if (mFrameMode == 0) {// 队列满时丢弃最旧的帧
                if (frameQueue.size() >= queueSize)
                    frameQueue.poll();
                frameQueue.add(frame);
            }
        }


        /**
         * Uses the fps stored by configure.
         */
        public void setTargetBitrate(int bitrate) {
            applyBitrate(bitrate,fps);
        }
        public void reset(){}
        private void initialize(){}
    }

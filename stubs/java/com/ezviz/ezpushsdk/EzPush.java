/* Stand-in for the vendor's push SDK, which no registry serves. It keeps one long TCP connection to
 * the push server the app names in IPushOptions and hands each message to the app's listener.
 *
 * Line protocol (UTF-8, one JSON object per line, '\n' ends a line):
 *   client -> server, once after connecting:
 *     {"phoneId":"...","userId":"...","session":"...","appType":"..."}
 *   server -> client, the first line, answering it:
 *     {"token":"..."}                      the connection's token
 *   server -> client, every further line is one message:
 *     {"id":"...","alert":"...","username":"...","pushTime":1700000000000,"ext":"..."}
 * A lost connection is dialled again every RETRY_MILLIS until turnOffPush. */
package com.ezviz.ezpushsdk;

import android.content.Context;

import com.ezviz.ezpushsdk.core.IPushOptions;
import com.ezviz.ezpushsdk.receiver.EzMsgReceiverListener;
import com.ezviz.ezpushsdk.receiver.EzPushReceiverInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The push SDK's single entry point.
 */
public class EzPush {
    public static final EzPush INSTANCE = new EzPush();

    public static final int EVENT_CONNECTED = 1;
    public static final int EVENT_DISCONNECTED = 2;

    private static final long RETRY_MILLIS = 2000;

    private final Gson gson = new Gson();
    private IPushOptions options;
    private EzMsgReceiverListener listener;
    private Thread thread;
    private Socket socket;

    private EzPush() {
    }

    public synchronized void init(Context context, IPushOptions options, EzMsgReceiverListener listener) {
        this.options = options;
        this.listener = listener;
        // a running connection is dialled again with the new options (another user or session)
        closeSocket(socket);
    }

    /**
     * Starts the connection thread, unless it runs already. Needs init first.
     */
    public synchronized void turnOnPush() {
        if (options == null || thread != null) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                connectLoop(Thread.currentThread());
            }
        }, "EzPush");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void turnOffPush() {
        Thread old = thread;
        thread = null;
        closeSocket(socket);
        if (old != null) {
            old.interrupt();
        }
    }

    /**
     * Registration tokens of vendor channels (an array of {channel, channelRegisterJson}); there
     * are no vendor channels here, so it is empty and the app uses its own channel.
     */
    public String getRegisterTokenJson() {
        return "";
    }

    private synchronized boolean running(Thread me) {
        return thread == me;
    }

    private void connectLoop(Thread me) {
        while (running(me)) {
            Socket s = new Socket();
            synchronized (this) {
                if (!running(me)) {
                    return;
                }
                socket = s;
            }
            try {
                s.connect(new InetSocketAddress(options.getServerAddress(), options.getServerPort()), 10000);
                log("connected to " + options.getServerAddress() + ":" + options.getServerPort());
                readMessages(s);
            } catch (IOException e) {
                log("connection: " + e);
            } finally {
                closeSocket(s);
            }
            if (!running(me)) {
                return;
            }
            listener.onEventReceiver(EVENT_DISCONNECTED);
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void readMessages(Socket s) throws IOException {
        JsonObject hello = new JsonObject();
        hello.addProperty("phoneId", options.getPhoneId());
        hello.addProperty("userId", options.getUserId());
        hello.addProperty("session", options.getSession());
        hello.addProperty("appType", options.getAppType());
        Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
        out.write(hello + "\n");
        out.flush();
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
        String line = in.readLine();
        if (line == null) {
            return;
        }
        listener.onEventReceiver(EVENT_CONNECTED);
        listener.onNewTokenReceiver(field(line, "token"));
        while ((line = in.readLine()) != null) {
            try {
                EzPushReceiverInfo info = gson.fromJson(line, EzPushReceiverInfo.class);
                if (info != null) {
                    listener.onEzPushReceiver(info);
                }
            } catch (JsonParseException e) {
                log("bad message line: " + line);
            }
        }
    }

    private String field(String line, String name) {
        try {
            JsonObject o = gson.fromJson(line, JsonObject.class);
            return o != null && o.has(name) ? o.get(name).getAsString() : "";
        } catch (JsonParseException e) {
            return "";
        }
    }

    private synchronized void closeSocket(Socket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
        if (socket == s) {
            socket = null;
        }
    }

    private void log(String text) {
        if (options.isEnableLog()) {
            listener.onLogReceiver(text);
        }
    }
}

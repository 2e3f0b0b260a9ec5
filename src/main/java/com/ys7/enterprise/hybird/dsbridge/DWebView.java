package com.ys7.enterprise.hybird.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge. Java objects registered with addJavascriptObject expose their
 * {@link JavascriptInterface} methods to the page, which calls them through the "_dsbridge" object:
 * {@code _dsbridge.call("ns.method", '{"data":args,"_dscbstub":"cbName"}')}. A method taking
 * (Object args, CompletionHandler handler) answers later by calling window[cbName](value); a method
 * taking (Object args) or nothing answers at once with the returned {"code":0,"data":value}
 * (code -1: no such method). callHandler calls the page's registered JS handlers through
 * window._handleMessageFromNative.
 */
public class DWebView extends WebView {

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /**
     * Exposes the object's bridge methods under namespace (null or "" for none).
     */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Calls the page's JS handler method with the arguments (sent as a JSON array).
     */
    public void callHandler(String method, Object[] args) {
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", ++callId);
            info.put("data", new JSONArray(Arrays.asList(args == null ? new Object[0] : args)).toString());
            evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + info + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    private static String answer(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", data == null ? "" : data).toString();
        } catch (JSONException e) {
            return "{\"code\":-1}";
        }
    }

    /**
     * The page's entry point; WebView runs it on its JS bridge thread.
     */
    private class Bridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            int dot = methodName.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            Method method = null;
            if (target != null) {
                for (Method m : target.getClass().getMethods()) {
                    if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                        method = m;
                        break;
                    }
                }
            }
            if (method == null) {
                return answer(-1, "no such method: " + methodName);
            }
            try {
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                Object data = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                method.setAccessible(true);
                Object ret;
                if (method.getParameterTypes().length == 2) {
                    ret = method.invoke(target, data == null ? JSONObject.NULL : data, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object value) {
                            if (callback != null) {
                                String fn = "window[" + JSONObject.quote(callback) + "]";
                                evaluate("try{" + fn + "(" + answer(0, value) + ".data);delete " + fn + ";}catch(e){}");
                            }
                        }
                    });
                } else if (method.getParameterTypes().length == 1) {
                    ret = method.invoke(target, data == null ? JSONObject.NULL : data);
                } else {
                    ret = method.invoke(target);
                }
                return answer(0, ret);
            } catch (Exception e) {
                e.printStackTrace();
                return answer(-1, String.valueOf(e));
            }
        }
    }
}

/*
 * Installs a process-wide handler for uncaught exceptions. On a crash it logs the throwable,
 * writes its stack traces to a timestamped text file under the app root's crashlog folder, shows a
 * toast, and then kills the process after a three-second pause. init must be called first, because
 * it stores the context the toast needs and saves the previously installed handler. The registered
 * listener is reached only through onException, never from the crash path in uncaughtException.
 */
package com.ys7.enterprise.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Crash 日志捕获处理类
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Handler that was installed before init ran; it is passed the crash only when the throwable
     * is null.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    @SuppressLint("StaticFieldLeak")
    private static CrashHandler INSTANCE;
    private Context mContext;
    private OnCaughtExceptionListener onCaughtExceptionListener;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CrashHandler();
        }
        return INSTANCE;
    }

    /**
     * Returns false only for a null throwable. Otherwise it starts a background thread and returns
     * true at once, without waiting for the file or the toast.
     */
    private boolean handleException(final Throwable ex) {
        if (ex == null) return false;
        Logger.e(ex, ex.getMessage());
        new Thread() {
            @Override
            public void run() {
                // A Toast needs a Looper on the thread that shows it. Looper.loop then blocks, so
                // this thread keeps running until the process is killed.
                Looper.prepare();
                writeToFile(ex);
                Toast.makeText(mContext, "很抱歉,程序出现异常即将退出.", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    /**
     * The name uses a yyyyMMddHHmmss stamp, so two crashes within the same second write to the
     * same file, and FileOutputStream truncates it.
     */
    private void writeToFile(Throwable e) {
        String fileName = FileUtil.getAppRootDir() + "/crashlog/" +
                DateTimeUtil.getNowTime(DateTimeUtil.PATTERN_YYMMDD_HH_MM_SS) + ".txt";
        String fileDir = FileUtil.getAppRootDir() + "/crashlog";
        String log = "";
        if (e == null) return;
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // Each cause is then printed again as its own full trace, going from the direct cause down
        // to the root cause.
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        log = writer.toString();
        printWriter.close();
        File dirFile = new File(fileDir);
        // Only the crashlog folder itself is created here, not its parents. If the folder cannot
        // be made, the log is dropped without notice.
        if (!dirFile.exists() && !dirFile.mkdir()) {
            return;
        }
        FileOutputStream fos = null;
        File logFile = new File(fileName);
        try {
            fos = new FileOutputStream(logFile);
            fos.write(log.getBytes());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException fne) {
            fne.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    public void init(Context context) {
        this.mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    public void onException(Throwable ex) {
        if (onCaughtExceptionListener != null) {
            onCaughtExceptionListener.onException(ex);
        }
    }

    public void registerOnCaughtExceptionListener(OnCaughtExceptionListener onCaughtExceptionListener) {
        this.onCaughtExceptionListener = onCaughtExceptionListener;
    }

    public interface OnCaughtExceptionListener {
        void onException(Throwable ex);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any non-null throwable takes the else branch. It sleeps 3 s so the worker thread can
        // write the file and show the toast, then kills the process. A null throwable with no
        // saved handler also lands here.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Logger.e(e.getMessage());
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}

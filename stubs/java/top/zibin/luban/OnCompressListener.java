/* Stand-in for the Luban image compression library, which no registry serves. */
package top.zibin.luban;

import java.io.File;

/**
 * Progress of one compression, reported on the main thread after onStart.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

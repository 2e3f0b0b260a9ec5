/*
 * Reads and deletes one text value kept in a file named serverConfig under the app root directory.
 * Both methods build the same path, so getStoredUrl returns whatever was last written there, and
 * null once deleteStoredUrl has removed the file.
 */
package com.ys7.enterprise.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 服务器地址
 */

public class ServerConfigUtil {


    public static void deleteStoredUrl() {
        String filePath = FileUtil.getAppRootDir() + "/serverConfig";
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public static String getStoredUrl() {
        String filePath = FileUtil.getAppRootDir() + "/serverConfig";
        File file = new File(filePath);
        String result = null;
        if (file.exists()) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                // The buffer is sized from available(). An empty file gives a zero-length buffer,
                // read returns no bytes, and the result stays null.
                byte[] bytes = new byte[in.available()];
                if (in.read(bytes) > 0) {
                    // The bytes are decoded with the platform default charset.
                    result = new String(bytes);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
        return result;
    }

}

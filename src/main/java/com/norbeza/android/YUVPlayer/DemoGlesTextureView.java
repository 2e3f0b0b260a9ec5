/*
 * Texture-view player variant whose constructor passes null for both the context and the wrapped
 * view.
 */
package com.norbeza.android.YUVPlayer;

public class DemoGlesTextureView extends GLESTextureView {

    protected DemoGlesTextureView() {
        super(null,null);
    }
}

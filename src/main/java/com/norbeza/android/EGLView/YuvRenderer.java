/*
 * Draws one planar YUV frame as a full-viewport quad. initGl compiles a YUV-to-RGB shader pair,
 * looks up its attribute and sampler locations and creates three edge-clamped linear textures.
 * drawFrame uploads the Y, U and V planes into texture units 0, 1 and 2 and draws a four-vertex
 * triangle strip. initGl must run with a current GL context before drawFrame.
 */
package com.norbeza.android.EGLView;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

public class YuvRenderer {
    /**
     * Four clip-space corners in strip order: bottom-left, bottom-right, top-left, top-right, so
     * the two triangles cover the whole viewport.
     */
    static float[] vertexCoords = new float[] {
            -1.0f, -1.0f,0.0f, //顶点位置
            1.0f, -1.0f,0.0f,
            -1.0f, 1.0f,0.0f,
            1.0f, 1.0f,0.0f};
    /**
     * t is 0 at the top corners, so the first row of each plane lands at the top of the quad; the
     * third value per vertex is dropped by the vec2 af_Position attribute.
     */
    static float[] textureCoords = new float[] {
            0.0f, 1.0f,0.0f, //纹理位置
            1.0f, 1.0f,0.0f,
            0.0f, 0.0f,0.0f,
            1.0f, 0.0f,0.0f};


    /**
     * 顶点个数
     */
    private final int vertexCount = vertexCoords.length/3;
    /**
     * 编译好的Shader句柄
     */
    private int program;
    /**
     * 顶点坐标句柄 顶点Shader中属性av_Position的引用id
     */
    private int positionAttrib;

    /**
     * 纹理坐标句柄 顶点Shader中属性af_Position的引用id
     */
    private int texCoordAttrib;

    /**
     * YUV纹理句柄 用于获取片断着色器中的变量
     */
    private int samplerYLoc;
    private int samplerULoc;
    private int samplerVLoc;
    /**
     * Y, U and V texture names in that order, matching units 0, 1 and 2 in drawFrame.
     */
    private int[] textureIds;
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ByteBuffer yPlane;
    private ByteBuffer uPlane;
    private ByteBuffer vPlane;
    private int frameWidth;
    private int frameHeight;



    public YuvRenderer (Context context ){
        // Direct, native-order memory because GL reads it outside the Java heap; 12 floats take 48
        // bytes.
        vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(vertexCoords);
        // put leaves the position at the end, and GL reads from the current position, so rewind to
        // 0.
        vertexBuffer.position(0);
        textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(textureCoords);
        textureBuffer.position(0);
    }

    public void drawFrame() {
        // Nothing to draw without a positive size and all three planes.
        if (frameWidth<=0 ||frameHeight<=0 || yPlane == null || uPlane == null || vPlane == null)  {
            return;
        }
        //激活shader
        glUseProgram(program);
        // 启用顶点位置属性
        glEnableVertexAttribArray(positionAttrib);
        // 3 floats per vertex, so the stride is 3 × 4 = 12 bytes.
        glVertexAttribPointer(positionAttrib, 3, GL_FLOAT, false, 12, vertexBuffer);
        // 启用纹理位置属性
        glEnableVertexAttribArray(texCoordAttrib);
        glVertexAttribPointer(texCoordAttrib, 3, GL_FLOAT, false, 12, textureBuffer);
        // 绑定YUV纹理

        // 激活纹理单元0 绑定
        glActiveTexture(GL_TEXTURE0);
        //bind的是一个纹理目标类型
        glBindTexture(GL_TEXTURE_2D, textureIds[0]);
        //接口 0 默认传0
        // 将Y数据传入
        glTexImage2D(GL_TEXTURE_2D,0,GL_LUMINANCE,frameWidth,frameHeight,0, GL_LUMINANCE, GL_UNSIGNED_BYTE,yPlane);


        // 激活纹理单元1 绑定
        glActiveTexture(GL_TEXTURE1);
        // U and V are half size each way: a 640x480 frame gives Y at 640x480 and U and V at
        // 320x240; with GL_LUMINANCE each byte becomes the red value the shader samples.
        glBindTexture(GL_TEXTURE_2D, textureIds[1]);
        //接口 0 默认传0
        // 将U数据传入
        glTexImage2D(GL_TEXTURE_2D,0,GL_LUMINANCE,frameWidth / 2,frameHeight / 2,0,GL_LUMINANCE, GL_UNSIGNED_BYTE,uPlane);

        // 激活纹理单元2 绑定
        glActiveTexture(GL_TEXTURE2);
        glBindTexture(GL_TEXTURE_2D, textureIds[2]);
        //接口 0 默认传0
        // 将V数据传入
        glTexImage2D(GL_TEXTURE_2D,0,GL_LUMINANCE,frameWidth / 2,frameHeight / 2,0,GL_LUMINANCE, GL_UNSIGNED_BYTE,vPlane);

        // 设置纹理采样器
        glUniform1i(samplerYLoc, 0);
        // Sampler values are texture unit indices, not texture names, matching the glActiveTexture
        // calls above.
        glUniform1i(samplerULoc, 1);
        glUniform1i(samplerVLoc, 2);

        //使用顶点数据
        glDrawArrays(GL_TRIANGLE_STRIP, 0, vertexCount);

        // clear resets only position and limit; dropping the references makes the next drawFrame
        // return early until new planes are assigned.
        yPlane.clear();
        uPlane.clear();
        vPlane.clear();
        yPlane=null;
        uPlane=null;
        vPlane=null;
        // Disabled again so the arrays are not left enabled for other drawing on this context.
        glDisableVertexAttribArray(texCoordAttrib);
        glDisableVertexAttribArray(positionAttrib);
    }

    public void initGl ( ) {
        String vertex_shader=""
                + "attribute vec4 av_Position;//顶点位置\n"
                + "attribute vec2 af_Position;//纹理位置\n"
                + "varying vec2 v_texPo;//纹理位置  与fragment_shader交互\n"
                + "void main() {\n"
                + "    v_texPo = af_Position;\n"
                + "    gl_Position = av_Position;\n"
                + "}\n"
                + "\n";

        String fragment_shader = ""
                + "precision mediump float;//精度 为float\n"
                + "varying vec2 v_texPo;//纹理位置  接收于vertex_shader\n"
                + "uniform sampler2D sampler_y;//纹理y\n"
                + "uniform sampler2D sampler_u;//纹理u\n"
                + "uniform sampler2D sampler_v;//纹理v\n"
                + "\n"
                + "void main() {\n"
                + "    //yuv420->rgb\n"
                + "    float y,u,v;\n"
                + "    y = texture2D(sampler_y,v_texPo).r;\n"
                + "    u = texture2D(sampler_u,v_texPo).r- 0.5;\n"
                + "    v = texture2D(sampler_v,v_texPo).r- 0.5;\n"
                + "    vec3 rgb;\n"
                + "    rgb.r = y + 1.403 * v;\n"
                + "    rgb.g = y - 0.344 * u - 0.714 * v;\n"
                + "    rgb.b = y + 1.770 * u;\n"
                + "\n"
                + "    gl_FragColor=vec4(rgb,1);\n"
                + "}\n";

        // createProgram returns 0 on failure, which skips every lookup and texture setup below.
        program = ShaderUtil.createProgram(vertex_shader, fragment_shader);
        if (program > 0) {
            //请求获取顶点着色器中属性av_Position的引用id
            positionAttrib = glGetAttribLocation(program, "av_Position");
            //请求获取顶点着色器中属性af_Position的引用id
            texCoordAttrib = glGetAttribLocation(program, "af_Position");
            //获取片段着色器中属性的引用id sampler_y，即y纹理采样器
            samplerYLoc = glGetUniformLocation(program, "sampler_y");
            samplerULoc = glGetUniformLocation(program, "sampler_u");
            samplerVLoc = glGetUniformLocation(program, "sampler_v");

            //创建纹理
            textureIds = new int[3];
            // Each texture is bound in turn to set its own parameters; they stay with the texture,
            // so drawFrame only binds and uploads.
            glGenTextures(3, textureIds,0);
            /**
             * 去绑定着色器中的渲染图层，然后对此图层操作，就会作用到着色器中
             * 参数一来告诉OPENGL 参数二来告诉我们允许操作二维图片
             * 参数三参数四，代表设置获取到的纹理的默认样式，比如这个纹理是清晰还是模糊，此时是线性
             */
            for (int id : textureIds) {
                glBindTexture(GL_TEXTURE_2D,id);
                // 参数二：设置x轴上的环绕方案，设置为GL_CLAMP_TO_EDGE，即取边缘像素，非2的幂尺寸也可用
                glTexParameteri(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
                // 参数一：在y轴上边  参数二：设置为GL_CLAMP_TO_EDGE，即取边缘像素，非2的幂尺寸也可用
                glTexParameteri(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
                //缩小方法，线性
                glTexParameteri(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
                //放大方法，线性
                glTexParameteri(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
            }

        }

    }
}

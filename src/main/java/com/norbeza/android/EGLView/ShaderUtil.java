/*
 * Compiles and links GLES 2.0 shader programs on a thread with a current GL context, reporting
 * failure as handle 0 and logging it. compileShader feeds createProgram, which deletes the vertex
 * shader if the fragment shader fails and deletes a program that fails to link.
 */
package com.norbeza.android.EGLView;

import android.util.Log;

import static android.opengl.GLES20.*;

public class ShaderUtil {
    public static int  compileShader (int type ,String shaderCode) {
        int shader = glCreateShader(type);
        // glCreateShader returns 0 on failure, which falls through as the result.
        if (shader!= 0) {
            // 加载Shader代码
            glShaderSource(shader, shaderCode);
            // 编译Shader
            glCompileShader(shader);
            // 检查编译状态
            int[] compileStatus = new int[1];
            glGetShaderiv(shader, GL_COMPILE_STATUS, compileStatus, 0);
            // A failed compile deletes the shader and returns 0, the same value callers treat as a
            // creation failure.
            if (compileStatus[0] != GL_TRUE) {
                Log.d ("ShaderUtil","shader compile error");
                glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    public static int createProgram(String vertex_shader,String fragment_shader) {
        int vertexShader = compileShader(GL_VERTEX_SHADER, vertex_shader);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = compileShader(GL_FRAGMENT_SHADER, fragment_shader);
        if (fragmentShader == 0) {
            glDeleteShader(vertexShader);
            return 0;
        }
        int program = glCreateProgram();
        if (program != 0) {
            // 将顶点Shader添加到程序中
            glAttachShader(program, vertexShader);
            // 将片段Shader添加到程序中
            glAttachShader(program, fragmentShader);
            // 链接程序
            glLinkProgram(program);
            // 检查链接状态
            int[] linkStatus = new int[1];
            glGetProgramiv(program, GL_LINK_STATUS, linkStatus, 0);
            // A link failure and a zero program handle both give the caller 0, so YuvRenderer's
            // program > 0 check covers either.
            if (linkStatus[0] != GL_TRUE) {
                Log.d ("ShaderUtil","link program error");
                glDeleteProgram(program);
                program = 0;
            }
        }
        return program;
    }
}

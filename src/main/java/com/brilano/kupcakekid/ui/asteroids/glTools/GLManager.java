package com.brilano.kupcakekid.ui.asteroids.glTools;

import android.opengl.GLES20;

/**
 * The one shader program (one colour per mesh) and the drawing of meshes with it. Called only from
 * the renderer's callbacks on the GL thread.
 */
public class GLManager {
	private static final String VERTEX_SHADER =
			"uniform mat4 modelViewProjection;\n"
			+ "attribute vec4 position;\n"
			+ "void main() {\n"
			+ "  gl_Position = modelViewProjection * position;\n"
			+ "}\n";
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n"
			+ "uniform vec4 color;\n"
			+ "void main() {\n"
			+ "  gl_FragColor = color;\n"
			+ "}\n";

	private static int _positionHandle;
	private static int _colorHandle;
	private static int _mvpHandle;

	/**
	 * Compiles, links and uses the program; run again whenever a new GL context is created.
	 */
	public static void buildProgram() {
		int program = GLES20.glCreateProgram();
		GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
		GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
		GLES20.glLinkProgram(program);
		GLES20.glUseProgram(program);
		_positionHandle = GLES20.glGetAttribLocation(program, "position");
		_colorHandle = GLES20.glGetUniformLocation(program, "color");
		_mvpHandle = GLES20.glGetUniformLocation(program, "modelViewProjection");
	}

	private static int compileShader(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}

	public static void draw(Mesh mesh, float[] modelViewProjection, float[] color) {
		GLES20.glUniformMatrix4fv(_mvpHandle, 1, false, modelViewProjection, 0);
		GLES20.glUniform4fv(_colorHandle, 1, color, 0);
		GLES20.glEnableVertexAttribArray(_positionHandle);
		GLES20.glVertexAttribPointer(_positionHandle, Mesh.COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
				Mesh.VERTEX_STRIDE, mesh._vertexBuffer);
		GLES20.glDrawArrays(mesh._drawMode, 0, mesh._vertexCount);
		GLES20.glDisableVertexAttribArray(_positionHandle);
	}
}

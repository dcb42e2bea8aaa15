/*
 * GL filter whose vertex shader multiplies each texture coordinate by a 4x4 textureMatrix before
 * sampling, so the matrix can reposition or flip the sampled image. The matrix starts as the
 * identity, which samples the image unchanged.
 */
package app.live.media;

import android.opengl.Matrix;

import tg.GlFilter;

public final class TextureMatrixFilter extends GlFilter {
    public final float[] matrix = new float[16];

    public TextureMatrixFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n\nuniform mat4 textureMatrix;\n\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n}\n", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
        Matrix.setIdentityM(this.matrix, 0);
    }

    @Override // filters.GlFilter
    public final void init() {
        super.init();
        // Creates the uniform from programId after super.init() has run, then stores the current
        // matrix under the same name.
        this.uniforms.put("textureMatrix", new TextureMatrixUniform(this.programId));
        setUniformMatrix(this.matrix, "textureMatrix");
    }
}

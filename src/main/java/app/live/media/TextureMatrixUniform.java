/*
 * Uniform for textureMatrix whose location is looked up once, from the given program, at
 * construction.
 */
package app.live.media;

import android.opengl.GLES20;

import vg.Uniform;

public final class TextureMatrixUniform extends Uniform {
    public TextureMatrixUniform(int i) {
        this.location = GLES20.glGetUniformLocation(i, "textureMatrix");
    }

    @Override // gl.Uniform
    public final void prepare() {
    }

    @Override // gl.Uniform
    public final void apply() {
        // Uploads one 4x4 matrix without transposing it; nothing is sent while value is null.
        if (this.value != null) {
            float[] fArr = (float[]) this.value;
            GLES20.glUniformMatrix4fv(this.location, 1, false, fArr, 0);
        }
    }
}

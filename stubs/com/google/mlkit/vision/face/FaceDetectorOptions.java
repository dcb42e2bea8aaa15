// Stand-in for ML Kit's FaceDetectorOptions (not served by Maven Central): the detector settings.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public final int performanceMode;
    public final int landmarkMode;
    public final int contourMode;
    public final int classificationMode;
    public final float minFaceSize;

    private FaceDetectorOptions(Builder builder) {
        this.performanceMode = builder.performanceMode;
        this.landmarkMode = builder.landmarkMode;
        this.contourMode = builder.contourMode;
        this.classificationMode = builder.classificationMode;
        this.minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        private int performanceMode = 1;
        private int landmarkMode = 1;
        private int contourMode = 1;
        private int classificationMode = 1;
        private float minFaceSize = 0.1f;

        public Builder setPerformanceMode(int mode) {
            this.performanceMode = mode;
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            this.landmarkMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            this.contourMode = mode;
            return this;
        }

        public Builder setClassificationMode(int mode) {
            this.classificationMode = mode;
            return this;
        }

        public Builder setMinFaceSize(float size) {
            this.minFaceSize = size;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}

package app.chat.service;

import java.io.File;

import di.p_2;

import app.chat.model.AvatarUploadResponse;
import app.chat.model.FileUploadResult;
import app.chat.upload.UploadProgressListener;

public interface FileUploadService {
   p_2<AvatarUploadResponse> uploadFile(File file, UploadProgressListener progListener);

   /**
    * Same as uploadFile(File, listener) in signature, plus an explicit uploadToken.
    */
   p_2<AvatarUploadResponse> uploadFile2(File file, UploadProgressListener progListener, String uploadToken);

   /**
    * The byte-array overload takes no progress listener and yields FileUploadResult, unlike the
    * File overloads.
    */
   p_2<FileUploadResult> uploadFile(byte[] data, String name, String type);
}

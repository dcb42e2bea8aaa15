/*
 * Uploads a File with progress callbacks, or a byte array with a name and type.
 */
package app.chat.service;

import java.io.File;

import io.reactivex.Observable;

import app.upload.AvatarUploadResponse;
import models.FileUploadResult;
import app.upload.UploadProgressCallback;

public interface FileUploadService {
   Observable<AvatarUploadResponse> uploadFile(File file, UploadProgressCallback progListener);

   /**
    * Same as the File upload, plus an uploadToken passed with the request.
    */
   Observable<AvatarUploadResponse> uploadFile2(File file, UploadProgressCallback progListener, String uploadToken);

   Observable<FileUploadResult> uploadFile(byte[] data, String name, String type);
}

package models;

/**
 * The answer to FileUploadService.uploadFile(byte[], name, type): the uploaded file's GET URL.
 */
public class FileUploadResult {
    public String url;

    public FileUploadResult(String url) {
        this.url = url;
    }
}

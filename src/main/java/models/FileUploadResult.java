package models;

/**
 * The answer to FileUploadService.uploadFile(byte[], name, type); its callers read no member.
 */
public class FileUploadResult {
}

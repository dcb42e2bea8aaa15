package co.weldania.xmpp.handlers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import app.chat.service.FileUploadService;
import app.upload.AvatarUploadResponse;
import app.upload.UploadProgressCallback;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import models.FileUploadResult;

/**
 * File uploads over XMPP HTTP File Upload (XEP-0363, Smack's HttpFileUploadManager; the main
 * info's upload component is such a service): a slot is asked from the server's upload service,
 * the file is PUT there and its GET URL is the answer. The upload token of uploadFile2 has no
 * place in that protocol and is not sent.
 */
public class XMPPUploadHandler implements FileUploadService {

    private final XMPPManager manager;

    public XMPPUploadHandler(XMPPManager manager) {
        this.manager = manager;
    }

    /** The signed-in connection's upload manager, its upload service discovered. */
    HttpFileUploadManager uploads() throws Exception {
        AbstractXMPPConnection connection = manager.getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            throw new SmackException.NotConnectedException("no signed-in connection for an upload");
        }
        HttpFileUploadManager uploads = HttpFileUploadManager.getInstanceFor(connection);
        if (!uploads.isUploadServiceDiscovered() && !uploads.discoverUploadService()) {
            throw new SmackException.FeatureNotSupportedException(HttpFileUploadManager.NAMESPACE);
        }
        return uploads;
    }

    private static UploadProgressListener progress(UploadProgressCallback callback) {
        return (uploaded, total) -> {
            if (callback != null) {
                callback.onUploadProgress(uploaded, total);
            }
        };
    }

    @Override
    public Observable<AvatarUploadResponse> uploadFile(File file, UploadProgressCallback progListener) {
        return Observable.fromCallable(() -> {
            URL url = uploads().uploadFile(file, progress(progListener));
            return new AvatarUploadResponse(url.toString(), url.toString());
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<AvatarUploadResponse> uploadFile2(File file, UploadProgressCallback progListener, String uploadToken) {
        return uploadFile(file, progListener);
    }

    @Override
    public Observable<FileUploadResult> uploadFile(byte[] data, String name, String type) {
        return Observable.fromCallable(() -> {
            URL url = uploads().uploadFile(new ByteArrayInputStream(data), name, data.length, progress(null));
            return new FileUploadResult(url.toString());
        }).subscribeOn(Schedulers.io());
    }
}

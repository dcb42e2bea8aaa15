/*
 * Turns the upload responses for ReportDialog's screenshots into the final report. The url from
 * response i goes into screenshot i, and the screenshot list is serialized to JSON. That JSON is
 * passed to the anchor service's report call together with the reason index and note.
 */
package com.selrevan.video.live.chat.module.dialog;

import com.google.gson.Gson;

import java.util.List;

import runtime.internal.StringUtils;
import app.upload.AvatarUploadResponse;

public final class ReportSubmitMapper implements io.reactivex.functions.Function {
    public final ReportDialog reportDialog;
    public final String reasonText;

    public ReportSubmitMapper(ReportDialog dialog, String reason) {
        reportDialog = dialog;
        reasonText = reason;
    }

    @Override public final Object apply(Object responses) throws Exception {
        List list = (List) responses;
        for (int i = 0; i < list.size(); i++) {
            AvatarUploadResponse response = (AvatarUploadResponse) list.get(i);
            // Responses beyond the number of screenshots are skipped.
            if (i < reportDialog.screenshots.size()) {
                ReportDialog.ScreenshotItem item = reportDialog.screenshots.get(i);
                item.url = response.url;
            }
        }
        String urls = (new Gson()).toJson(reportDialog.screenshots);
        return StringUtils.getAnchorService().reportYou(reportDialog.targetJid, reportDialog.getSelectedReasonIndex(), reasonText, urls);
    }
}

/*
 * Handles a loaded User for ReportDialog: it converts it to a UserProfile, stores it in the
 * dialog's user field, and loads the avatar into the dialog's image view.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.text.TextUtils;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;

import io.reactivex.functions.Consumer;

public final class UserProfileAcceptor implements Consumer {
    public final ReportDialog dialog;

    public UserProfileAcceptor(ReportDialog reportDialog) {
        this.dialog = reportDialog;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        UserProfile convert = UserProfile.convert((User) obj);
        ReportDialog reportDialog = this.dialog;
        // The field is set even when the conversion yields null.
        reportDialog.user = convert;
        // A null profile or an empty avatar URL skips loading, leaving the image view unchanged.
        if (convert != null && !TextUtils.isEmpty(convert.getAvatarUrl())) {
            image.ImageBinder.load(reportDialog.binding.avatarImage, reportDialog.user.getAvatarUrl());
        }
    }
}

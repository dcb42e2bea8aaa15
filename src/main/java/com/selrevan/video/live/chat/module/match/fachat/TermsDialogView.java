/*
 * Builds a terms dialog that neither back press nor an outside touch can close. The third line of
 * text holds a tappable link, and the first two lines get click listeners. A show event is
 * reported each time the content is created.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeTextBinding10;
import app.analytics.EventReporter;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class TermsDialogView extends BaseDialog {
    public ThreeTextBinding10 binding;

    public TermsDialogView(Context context) {
        super(context);
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout frameLayout) {
        this.binding = (ThreeTextBinding10) DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131493328, frameLayout, false);
        // Each of the first two texts gets a listener bound to this dialog, selected by its own
        // kind number.
        this.binding.firstText.setOnClickListener(new RalnoZaViewClickListener(this, 13));
        this.binding.secondText.setOnClickListener(new SwitchClickListener(this, 15));
        Resources resources = this.binding.getRoot().getResources();
        // All three strings come from resources: the link target, the full sentence and the part
        // of it that becomes the link.
        String url = resources.getString(2131887095);
        String text = resources.getString(2131887042);
        String linkText = resources.getString(2131887132);
        // The link starts at the last occurrence of linkText in text. linkText must occur there,
        // or lastIndexOf returns -1 and setSpan throws.
        int linkStart = text.lastIndexOf(linkText);
        int linkEnd = linkText.length() + linkStart;
        // The end is capped at text.length(); for example, a 40-character text with a 12-character
        // linkText found at 28 gives a span from 28 to 40.
        if (linkEnd >= text.length()) {
            linkEnd = text.length();
        }
        SpannableString spannableString = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannableString.setSpan(new URLSpan(url), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.thirdText.setText(spannableString);
        // Without LinkMovementMethod the URLSpan would be styled, but taps would not open it.
        this.binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance());
        // Reported from createContent, so it fires whenever the content is built.
        EventReporter.reportBaseEvent("event_terms_dialog_show");
        return this.binding.getRoot();
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final boolean isCancelable() {
        return false;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }
}

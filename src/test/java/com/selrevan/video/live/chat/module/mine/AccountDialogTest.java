package com.selrevan.video.live.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.InfoCardBinding;
import app.databinding.UserProfileBinding5;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's Account dialog shows the account's id and password, and each Copy puts its own on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogTest {
    @Test
    public void theAccountDialogShowsAndCopiesTheIdAndThePassword() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            VCProto.AccountInfo account = ((VCProto.MainInfoResponse) servers.api.call(SessionManager.getCurrentJid(), "main_info")).accountInfo;
            assertFalse(account.passwd.isEmpty());
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            ShadowLooper.idleMainLooper();
            ((UserProfileBinding5) ((MiMineViewerFragment) home.currentFragment).binding).headerLayout.performClick();
            ShadowLooper.idleMainLooper();
            AccountDialogFragment dialog = (AccountDialogFragment) home.getSupportFragmentManager().findFragmentByTag("AccountInfoDialog");
            InfoCardBinding binding = DataBindingUtil.getBinding(dialog.getView());
            assertEquals(account.id, binding.nameView.getText().toString());
            assertEquals(account.passwd, binding.ageView.getText().toString());

            ClipboardManager clipboard = home.getSystemService(ClipboardManager.class);
            binding.bioView.performClick();
            assertEquals(account.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(home.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
            binding.tagView.performClick();
            assertEquals(account.passwd, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }
}

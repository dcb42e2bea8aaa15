/*
 * Builds the account-and-password login form. tryLoadData attaches watchers that copy the trimmed
 * text of both inputs into accountText and passwordText and show each input's side icons. After
 * every edit, updateSubmitButton enables binding.errorText only when both strings hold text. The
 * password field starts masked by clearing passwordVisible and then calling
 * updatePasswordVisibility, which reads that flag, so any code that flips the flag must call it
 * again. Right-to-left locales get right-aligned inputs, and the remaining taps go to click
 * listener objects built from this fragment and an integer.
 */
package com.selrevan.video.live.chat.module.login;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import app.databinding.LoginBinding;
import app.chat.ui2.BaseLoadingFragment;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public class AccountLoginFragment extends BaseLoadingFragment<LoginBinding> {
    public boolean passwordVisible;
    public static final int REQUEST_CODE = 0;

    public InputListener inputListener;
    /**
     * Fixed once in the constructor; tryLoadData reads it to right-align both inputs.
     */
    public final boolean isRtl;

    /**
     * These are null until the first edit of each input. TextUtils.isEmpty treats null and ""
     * alike, so the submit control stays disabled until both inputs have been typed into.
     */
    public String accountText;
    public String passwordText;

    public interface InputListener {
    }

    public AccountLoginFragment() {
        isRtl = DensityUtils.isRtl();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_accoutn_login;
    }

    @Override
    public final void tryLoadData() {
        UIHelper.fixStatusBar(binding.toolbar);
        // The typeface is applied again in updatePasswordVisibility after each input type change,
        // so both the masked and the visible state show the same face.
        binding.passwordInput.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
        // Disabled at start because both texts are still null; only updateSubmitButton turns it
        // on.
        binding.errorText.setEnabled(false);

        binding.errorText.setOnClickListener(new ActionClickListener(this, 9));

        // The flag is reset before calling updatePasswordVisibility, so every fresh load starts
        // with the password masked.
        passwordVisible = false;
        updatePasswordVisibility();
        binding.actionIcon.setOnClickListener(new RalnoZaFragmentClickListener(this,6));
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Visibility follows the raw length while accountText is trimmed. For example, "
                // " shows logoImage but trims to "", so the submit control stays disabled.
                binding.logoImage.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                accountText = editable.toString().trim();
                // The static helper is called with the outer instance because this code runs
                // inside an anonymous TextWatcher.
                updateSubmitButton(AccountLoginFragment.this);
            }
        });
        // Only the gravity is changed for right-to-left; left-to-right keeps the layout's own
        // alignment.
        if (isRtl) {
            binding.emailInput.setGravity((Gravity.RIGHT | Gravity.CENTER_VERTICAL));
            binding.passwordInput.setGravity((Gravity.RIGHT | Gravity.CENTER_VERTICAL));

        }
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both password-side icons appear together as soon as any character, even a space,
                // is typed, and hide again when the field is emptied.
                binding.searchIcon.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                 binding.actionIcon.setVisibility(editable.length() == 0 ?  View.INVISIBLE : View.VISIBLE);

                passwordText = editable.toString().trim();
                updateSubmitButton(AccountLoginFragment.this);
            }
        });
        binding.logoImage.setOnClickListener(new RalnoZaViewClickListener(this,10));
        binding.searchIcon.setOnClickListener(new SwitchClickListener(this, 10));

        binding.toolbar.setOnBackClickListener(new ClickDispatcher(this, 14));
    }


    /**
     * Chooses the visible-password or masked-password input type from passwordVisible. Both
     * variations are combined with TYPE_CLASS_TEXT so the field stays a text field either way.
     */
    public final void updatePasswordVisibility() {
        if (passwordVisible) {
            binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.passwordInput.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));

        } else {
            binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.passwordInput.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));


        }

    }

    /**
     * Recomputed after every edit of either input. For example, account "bob" with password ""
     * leaves the control disabled, and typing "x" into the password enables it.
     */
    public static void updateSubmitButton(AccountLoginFragment fragment) {
        fragment.binding.errorText.setEnabled(!TextUtils.isEmpty(fragment.accountText)
                && !TextUtils.isEmpty(fragment.passwordText));
    }

}

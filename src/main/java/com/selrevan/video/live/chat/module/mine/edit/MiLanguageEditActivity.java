/*
 * Language settings screen: it builds one radio row for following the system language plus one per
 * supported locale, tracks the picked row, and on confirm saves the pick under the "user_locale"
 * preference and reports an analytics event. The screen subscribes to the preference store, and
 * when that key changes it applies the new locale, sends it to the current user's profile,
 * restarts the home screen as a new task and starts a background startup task. The subscription
 * runs from init until onDestroy.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import prefs.PreferenceStore;
import app.databinding.RadioOptionBinding;
import app.databinding.ToolbarBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;
import params.EventParams;
import app.profile.CountryCodeLookup;
import app.profile.IgnoreErrorConsumer;
import app.profile.StartupTask;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import java.util.ArrayList;
import java.util.Locale;

public class MiLanguageEditActivity
		extends MiVideoChatActivity<ToolbarBinding>
		implements PreferenceStore.EventSubscriber {
	public static final int DEFAULT_CODE = 0;

	/**
	 * One binding per option in display order; refreshSelection walks this list to update every
	 * row.
	 */
	public ArrayList<RadioOptionBinding> items;
	/**
	 * Locale value read when the screen opened; confirm is enabled only while the pick differs
	 * from it.
	 */
	public String                        savedLocale;
	public String                        selectedLocale;

	/**
	 * Inflates a row without attaching it and tags its root with value so the click handler and
	 * refreshSelection can read it back. It then adds the row to the container itself; items must
	 * already exist.
	 */
	public final void addOption(String value, String name) {
		RadioOptionBinding itemBinding = DataBindingUtil.inflate(
				getLayoutInflater(), R.layout.item_radio, binding.root, false);
		items.add(itemBinding);

		itemBinding.labelText.setText(name);
		View view = itemBinding.getRoot();
		view.setTag(value);
		view.setOnClickListener(v -> {
			selectedLocale = (String) v.getTag();
			// Clicking back to the saved row disables confirm again.
			binding.toolbar.setConfirmEnabled(!selectedLocale.equals(savedLocale));
			refreshSelection();
		});
		binding.root.addView(view);
	}

	public final void refreshSelection() {
		for (RadioOptionBinding itemBinding : items) {
			// Compares against the tag set in addOption, so rows whose value equals selectedLocale
			// are checked and accent-coloured and all others are reset.
			boolean selected = selectedLocale.equals(itemBinding.getRoot().getTag());
			itemBinding.radioButton.setChecked(selected);
			int textColor = selected
					? getResources().getColor(R.color.text_accent)
					: getResources().getColor(R.color.text_primary);
			itemBinding.labelText.setTextColor(textColor);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_language_edit;
	}

	@Override
	public void init() {
		items = new ArrayList<>();
		// Confirm only writes the preference and reports the event; the locale is applied in
		// onConfigurationChange when the store reports that key.
		binding.toolbar.setOnConfirmClickListener(v -> {
			PreferenceStore.getInstance().putString("user_locale", selectedLocale);
			String lang = selectedLocale;
			EventParams params = EventReporter.baseParams();
			// The follow-system option is stored as an empty value and reported as "system".
			if (TextUtils.isEmpty(lang)) {
				lang = "system";
			}
			params.put("language", lang);
			EventReporter.trackEvent("event_set_language_save", params);
		});
		binding.toolbar.setTbTitle(R.string.user_settings_language);

		addOption("", getString(R.string.user_language_followed_system));

		String[] arr = getResources().getStringArray(R.array.supported_locales);
		for (String option : arr) {
			// Each array entry holds a locale value and its label separated by "|"; the value
			// becomes the tag and the label the visible text.
			String locale = option.split("\\|")[0];
			String desc = option.split("\\|")[1];
			addOption(locale, desc);
		}

		// Read after the rows exist, because refreshSelection needs both the rows and a selected
		// value.
		savedLocale = PreferenceStore.getInstance().getString("user_locale");
		selectedLocale = savedLocale;
		refreshSelection();

		// Matched by unregisterListener in onDestroy.
		PreferenceStore.getInstance().registerListener(this);
	}

	@Override
	public void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
		// Changes to any other key are ignored.
		if (TextUtils.equals(event.key, "user_locale")) {
			LocaleSetter.getInstance().apply();
			// The applied locale's string form becomes the user's lang before the profile update
			// is sent.
			String hex = LocaleSetter.getInstance().getLocale().toString();
			// 更新用户数据
			User user = StringUtils.currentUser();
			if (user != null) {
				user.setLang(hex);
				// The update runs on the io scheduler and its outcome is handled on the main
				// thread; nothing below waits for it.
				ApiHelper.updateUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
						new CountryCodeLookup(),
						new IgnoreErrorConsumer());
			}
			// Restarts the home screen as a new task right after the update is sent off.
			HomeActivity.startNewTask(this);

			new Thread(new StartupTask(0)).start();

			Locale.getDefault().getLanguage();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the registration in init so the store no longer calls back into a destroyed
		// activity.
		PreferenceStore.getInstance().unregisterListener(this);
	}
}

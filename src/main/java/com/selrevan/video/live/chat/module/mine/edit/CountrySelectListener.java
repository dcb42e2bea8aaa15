/*
 * Click handler for a country row: unless the row matches the country the picker was opened with,
 * it returns the row's full entry under the "country" extra with RESULT_OK and closes the picker.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

public final class CountrySelectListener
		implements View.OnClickListener {

	public final String countryName;

	public final MiSelectCountryActivity.CountryItemHolder holder;

	@Override
	public void onClick(View view) {
		MiSelectCountryActivity.CountryItemHolder itemHolder = this.holder;
		// picking the country that was passed in does nothing
		if (!TextUtils.isEmpty(itemHolder.getHostActivity().initialCountry)
		    && this.countryName.contains(this.holder.getHostActivity().initialCountry)) {
			// Taken for any row whose entry contains the initial value as a substring, and never
			// when that value is null or empty; the picker then stays open.
			return;
		}
		Intent intent = new Intent();
		// The value is the whole list entry, with its code prefix, not the name shown in the row.
		intent.putExtra("country", this.countryName);
		itemHolder = this.holder;
		itemHolder.getHostActivity().setResult(Activity.RESULT_OK, intent);
		itemHolder.getHostActivity().finish();
	}

	public CountrySelectListener(
			MiSelectCountryActivity.CountryItemHolder holder, String countryName) {
		this.holder = holder;
		this.countryName = countryName;
	}
}

/*
 * Click handler for a sub-city row: it returns the row's city name to the caller under the "city"
 * extra with RESULT_OK and closes the picker, so the caller's onActivityResult can add it to its
 * selection.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class CitySelectListener
		implements View.OnClickListener {

	public final String                                cityName;
	public final MiSelectCityActivity.CityOptionHolder holder;

	public CitySelectListener(
			MiSelectCityActivity.CityOptionHolder holder, String cityName) {
		this.holder = holder;
		this.cityName = cityName;
	}

	@Override
	public void onClick(View view) {
		Intent result = new Intent();
		result.putExtra("city", this.cityName);
		MiSelectCityActivity.CityOptionHolder optionHolder = this.holder;
		optionHolder.getHostActivity().setResult(Activity.RESULT_OK, result);
		optionHolder.getHostActivity().finish();
	}
}

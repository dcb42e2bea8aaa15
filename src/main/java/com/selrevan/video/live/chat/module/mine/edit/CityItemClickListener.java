/*
 * Click handler for one row of the multi-city list: a row whose entry splits on "_" into a single
 * part is added straight to the host's selected-city group, while any other row opens the sub-city
 * picker, whose answer comes back in the host's onActivityResult.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.content.Intent;
import android.view.View;

public final class CityItemClickListener
		implements View.OnClickListener {

	public final String[]                              parts;
	public final MiSelectCitiesActivity.CityItemHolder holder;
	public final String                                cityName;

	public CityItemClickListener(
			MiSelectCitiesActivity.CityItemHolder holder, String[] parts, String cityName) {
		this.holder = holder;
		this.parts = parts;
		this.cityName = cityName;
	}

	@Override
	public void onClick(View view) {
		if (parts.length == 1) {
			MiSelectCitiesActivity activity = this.holder.getHostActivity();
			String city = this.parts[0];
			activity.binding.cityGroupView.addCity(city);
		} else {
			// entries with sub-cities open the city picker for that province
			MiSelectCitiesActivity activity = this.holder.getHostActivity();
			Intent intent = new Intent(activity, MiSelectCityActivity.class);
			// The whole entry, such as "AB_Foo_", is passed so the picker can keep only the
			// entries that start with it.
			intent.putExtra("province", this.cityName);
			activity.startActivityForResult(intent, 0);
		}

	}
}

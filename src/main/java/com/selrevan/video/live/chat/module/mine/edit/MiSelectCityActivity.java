/*
 * Single-choice sub-city picker: it lists the text after "|" of every country-code entry that
 * starts with the "province" extra and, through CitySelectListener, returns the tapped name to its
 * caller.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ListToolbarBinding;
import app.profile.CountryCodeLookup;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class MiSelectCityActivity
		extends MiVideoChatActivity<ListToolbarBinding> {
	public static final int DEFAULT_CODE = 0;

	@Override
	public int getLayoutId() {
		return R.layout.activity_list;
	}

	@Override
	public void init() {
		Intent intent = getIntent();
		// Must be non-null, since startsWith below is called with it; the multi-city screen passes
		// a key such as "AB_Foo_", so only that province's sub-entries match.
		String province = intent.getStringExtra("province");
		binding.listView.init(
				new ViewHolderFactory() {
					@Override
					public BaseViewHolder create(ViewGroup parent) {
						return new CityOptionHolder(parent);
					}

					@Override
					public boolean accepts(Object item) {
						return true;
					}
				});
		ArrayList<Object> cities = new ArrayList<>();
		for (String countryCode : (List<String>) CountryCodeLookup.countryCodes) {
			if (countryCode.startsWith(province)) {
				// Only the name after "|" is kept; this is the value returned as "city".
				cities.add(countryCode.split("\\|")[1]);
			}
		}
		binding.listView.setData(cities);
	}

	/**
	 * Row holder that exposes the activity so CitySelectListener can set its result and finish it.
	 */
	public final class CityOptionHolder
			extends BaseViewHolder {
		public CityOptionHolder(ViewGroup parent) {
			super(parent, R.layout.item_country);
		}

		public MiSelectCityActivity getHostActivity() {
			return MiSelectCityActivity.this;
		}

		@Override
		public void bind(int position, Object data) {
			String city = (String) data;
			itemView.setOnClickListener(new CitySelectListener(this, city));

			TextView text = itemView.findViewById(R.id.name);
			text.setText(city);
		}
	}
}

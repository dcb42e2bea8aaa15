/*
 * Country picker with prefix search: it shows the country-level entries of the shared country-code
 * table, keeps the country it was opened with as a heading, and returns the tapped entry through
 * CountrySelectListener. The country-level subset is built once into a static cache on
 * CountryCodeLookup and reused whenever the picker opens again.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.SearchListBinding;
import app.profile.CountryCodeLookup;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class MiSelectCountryActivity
		extends MiVideoChatActivity<SearchListBinding> {
	public static final int DEFAULT_CODE = 0;

	/**
	 * Refers to the shared cache itself, not a copy; filterCountries only reads it.
	 */
	public ArrayList countries;
	/**
	 * Value of the "country" extra, shown as the heading and used by CountrySelectListener to
	 * ignore taps on that country.
	 */
	public String    initialCountry;

	public final void filterCountries(String s) {
		// A null or empty query shows all countries; otherwise matching is a case-insensitive
		// prefix test on the name.
		if (TextUtils.isEmpty(s)) {
			binding.recycler.setData(countries);
		} else {
			ArrayList<Object> filtered = new ArrayList<>();
			for (String country : (ArrayList<String>) countries) {
				// skip the "XX|" country code prefix
				if (country.toLowerCase().substring(3).startsWith(s.toLowerCase())) {
					filtered.add(country);
				}
			}
			binding.recycler.setData(filtered);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_country;
	}

	@Override
	public void init() {
		Intent intent = getIntent();
		initialCountry = intent.getStringExtra("country");
		// Without an initial country the heading container is hidden.
		if (TextUtils.isEmpty(initialCountry)) {
			binding.container.setVisibility(View.GONE);
		} else {
			binding.emptyText.setText(initialCountry);
		}
		binding.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(
					CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				binding.searchInput.setDrawable();
				filterCountries(s.toString().trim());
			}
		});
		binding.recycler.init(new ViewHolderFactory() {
			@Override
			public BaseViewHolder create(ViewGroup parent) {
				return new CountryItemHolder(parent);
			}

			@Override
			public boolean accepts(Object item) {
				return true;
			}
		});

		// Filled only on first use: an entry counts as a country when its third character is "|",
		// that is, a two-character code before the name; every entry needs at least three
		// characters for charAt(2).
		if (CountryCodeLookup.cachedCountries == null) {
			CountryCodeLookup.cachedCountries = new ArrayList<>();
			for (String code : (List<String>) CountryCodeLookup.countryCodes) {
				if (code.charAt(2) == '|') {
					CountryCodeLookup.cachedCountries.add(code);
				}
			}
		}
		countries = CountryCodeLookup.cachedCountries;
		filterCountries(null);
	}

	public final class CountryItemHolder
			extends BaseViewHolder {
		public CountryItemHolder(ViewGroup parent) {
			super(parent, R.layout.item_country);
		}

		public MiSelectCountryActivity getHostActivity() {
			return MiSelectCountryActivity.this;
		}

		@Override
		public void bind(int position, Object data) {
			String country = (String) data;
			itemView.setOnClickListener(new CountrySelectListener(this, country));

			TextView text = itemView.findViewById(R.id.name);
			// Only the name after "|" is shown, while the listener keeps the whole entry.
			text.setText(country.split("\\|")[1]);
		}
	}
}

/*
 * Multi-select city picker for one country: it builds a sorted list of that country's province and
 * city entries from the shared country-code table, filters it by a prefix typed in the search box,
 * and collects picks in the selected-city group view. Plain entries are added on tap; entries with
 * sub-cities open the single-city picker, whose result comes back through onActivityResult. Cities
 * chosen earlier arrive as a JSON array extra, and confirm returns the whole group as a JSON array
 * under the same "cities" key.
 */
package com.selrevan.video.live.chat.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParserConfig;

import app.databinding.SearchCityBinding;
import app.profile.CountryCodeLookup;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.utility.DpUtils;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MiSelectCitiesActivity
		extends MiVideoChatActivity<SearchCityBinding> {
	public static final int DEFAULT_CODE = 0;

	/**
	 * Full sorted list built in init; filterCities shows it as is for an empty query and a
	 * filtered copy otherwise.
	 */
	public ArrayList allCities;

	/**
	 * Matching is case-insensitive and by prefix: the query "fo" keeps "Foo" but not "Afo".
	 */
	public final void filterCities(String name) {
		if (TextUtils.isEmpty(name)) {
			binding.resultList.setData(allCities);
		} else {
			ArrayList<Object> cities = new ArrayList<>();
			for (String city : (ArrayList<String>) allCities) {
				if (!city.contains("_")) {
					if (city.toLowerCase().startsWith(name.toLowerCase())) {
						cities.add(city);
					}
				} else {
					// entries with "_" carry a three-character country prefix
					if (city.toLowerCase().substring(3).startsWith(name.toLowerCase())) {
						cities.add(city);
					}
				}
			}
			binding.resultList.setData(cities);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_cities;
	}

	@Override
	public void init() {
		Intent intent = getIntent();
		String data = intent.getStringExtra("country");
		// The "country" extra must be non-null; its first "_" part is the entry prefix and its
		// second the country name used as the heading.
		String[] arr = data.split("_");
		String fromJson = intent.getStringExtra("cities");
		// With fewer than two parts the screen is left without list, search or confirm handling.
		if (arr.length < 2) {
			return;
		}
		List<String> selectedCities;
		if (fromJson == null) {
			selectedCities = null;
		} else {
			// fastjson is driven by hand here: a literal null yields no preselection, otherwise
			// the text is parsed as an array of strings.
			DefaultJSONParser parser = new DefaultJSONParser(
					fromJson,
					new JSONScanner(fromJson, JSON.DEFAULT_PARSER_FEATURE),
					ParserConfig.getGlobalInstance());
			JSONLexer lexer = parser.lexer;
			if (lexer.token() == JSONToken.NULL) {
				lexer.nextToken();
				selectedCities = null;
			} else {
				selectedCities = new ArrayList<>();
				parser.parseArray(String.class, selectedCities, null);
				// Completes reference resolution for the parsed list before the parser is closed.
				parser.handleResovleTask(selectedCities);
			}
			parser.close();
		}
		// Preselected cities go into the group first, so confirming without changes returns them
		// as they came.
		if (selectedCities != null) {
			for (String city : selectedCities) {
				binding.cityGroupView.addCity(city);
			}
		}
		String prefix = arr[0];
		String name = arr[1];

		binding.toolbar.setConfirmEnabled(true);
		binding.toolbar.setOnConfirmClickListener(v -> {
			// Confirm is always enabled and returns the current group as JSON, an empty group
			// included.
			String updateCities = JSON.toJSONString(binding.cityGroupView.getCities());
			Intent result = new Intent();
			result.putExtra("cities", updateCities);
			setResult(Activity.RESULT_OK, result);
			finish();
		});

		binding.emptyText.setText(name + ":");
		binding.searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(
					CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				binding.searchInput.setDrawable();
				// The query is trimmed, so spaces alone count as empty and bring back the full
				// list.
				filterCities(s.toString().trim());
			}
		});
		binding.resultList.init(new ViewHolderFactory() {
			@Override
			public BaseViewHolder create(ViewGroup parent) {
				return new CityItemHolder(parent);
			}

			@Override
			public boolean accepts(Object item) {
				return true;
			}
		});

		ArrayList<String> cities = new ArrayList<>();
		// Keeps one entry per code of the form prefix + "_" + one more part, storing the text
		// after "|". When a later code starts with prefix + "_" + that text + "_", the entry is
		// replaced by that key to mark it as having sub-cities. Example with prefix "AB":
		// "AB_Foo|Foo" adds "Foo"; a following "AB_Foo_Bar|Bar" turns it into "AB_Foo_" and is
		// itself not added, as it splits into three parts. Only the last added entry is checked,
		// so sub-entries must come right after their parent.
		for (String countryCode : (List<String>) CountryCodeLookup.countryCodes) {
			if (cities.size() > 0) {
				String key = prefix + "_" + cities.get(cities.size() - 1) + "_";
				if (countryCode.startsWith(key)) {
					cities.set(cities.size() - 1, key);
				}
			}
			if (countryCode.startsWith(prefix + "_")) {
				String[] split = countryCode.split("_");
				if (split.length == 2) {
					cities.add(countryCode.split("\\|")[1]);
				}
			}
		}

		// Sorting is on the stored strings, so replaced entries sort by their prefix rather than
		// by the name shown.
		Collections.sort(cities);
		allCities = cities;
		// null counts as empty, so the full list is shown.
		filterCities(null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any OK result from the sub-city picker adds its city whatever the request code; other
		// results are ignored.
		if (resultCode == RESULT_OK) {
			String city = data.getStringExtra("city");
			binding.cityGroupView.addCity(city);
		}
	}

	/**
	 * Row holder that exposes the activity so CityItemClickListener can reach its binding and
	 * start the sub-city picker.
	 */
	public final class CityItemHolder
			extends BaseViewHolder {
		public CityItemHolder(ViewGroup parent) {
			super(parent, R.layout.item_country);
		}

		public MiSelectCitiesActivity getHostActivity() {
			return MiSelectCitiesActivity.this;
		}

		@Override
		public void bind(int position, Object data) {
			String city = (String) data;
			// A replaced entry like "AB_Foo_" splits into two parts because Java drops trailing
			// empty strings, so it shows "Foo" with an arrow; a plain name stays one part and
			// shows no icon.
			String[] parts = city.split("_");

			itemView.setOnClickListener(new CityItemClickListener(this, parts, city));

			TextView text = itemView.findViewById(R.id.name);
			if (parts.length == 1) {
				text.setText(parts[0]);
				text.setCompoundDrawables(null, null, null, null);
			} else {
				text.setText(parts[1]);
				Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow);
				// Bounds must be set by hand, since setCompoundDrawables uses the drawable's
				// bounds as given.
				int dp = DpUtils.dp(20);
				drawable.setBounds(0, 0, dp, dp);
				text.setCompoundDrawables(null, null, drawable, null);
			}
		}
	}
}

package com.telnerel.tamilkavithai.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiTable;

import java.util.HashMap;

/**
 * One page per poem of a map keyed 1..n: page p shows entry p + 1.
 */
public class viewPageAdapter extends PagerAdapter {
	private HashMap<Integer, HashMap<String, String>> kavithaiBeans;
	private Context context;

	public viewPageAdapter(HashMap<Integer, HashMap<String, String>> kavithaiBeans, Context context) {
		this.kavithaiBeans = kavithaiBeans;
		this.context = context;
	}

	@Override
	public int getCount() {
		return kavithaiBeans.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = LayoutInflater.from(context).inflate(R.layout.page, container, false);
		HashMap<String, String> kavithai = kavithaiBeans.get(position + 1);
		((TextView) page.findViewById(R.id.title)).setText(kavithai.get(KavithaiTable.TASCII_TITLE));
		((TextView) page.findViewById(R.id.poem)).setText(kavithai.get(KavithaiTable.TASCII_DETAIL));
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}

package com.telnerel.tamilkavithai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnerel.tamilkaithai.util.CommonMethods;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.beans.UserBean;

import java.util.ArrayList;

/**
 * The home grid: one cell per user, with the user's picture and name.
 */
public class ImageAdapter extends BaseAdapter {
	private ArrayList<UserBean> userBeans;
	private Context context;

	public ImageAdapter(ArrayList<UserBean> userBeans, Context context) {
		this.userBeans = userBeans;
		this.context = context;
	}

	@Override
	public int getCount() {
		return userBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return userBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return userBeans.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		UserBean userBean = userBeans.get(position);
		ImageLoader.getInstance().displayImage(userBean.getImage(),
				(ImageView) convertView.findViewById(R.id.image), CommonMethods.getDisplayImageOption());
		((TextView) convertView.findViewById(R.id.userName)).setText(userBean.getTasciiName());
		return convertView;
	}
}

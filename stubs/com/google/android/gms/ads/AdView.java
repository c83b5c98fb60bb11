// Stand-in for the Mobile Ads SDK's banner view: an empty view that keeps the last request it was
// given; nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {

	public h.b.b.a.a.e_2 request;


	public AdView(Context context) {
		super(context);
	}


	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public final void a(h.b.b.a.a.e_2 request) {
		this.request = request;
	}
}

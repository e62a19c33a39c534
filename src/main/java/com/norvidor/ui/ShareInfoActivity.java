/*
 * Presents a full-screen popup with two WeChat share targets and sends a webpage message either to
 * a chat or to the timeline. The constructor inflates the layout, fills the grid and shows the
 * popup at once. share must then be called to store the title, description, image path and link,
 * which the item listener reads when a target is tapped. A tap records the target in the static
 * shareTo and loads the image on a background task. The callback then builds the message with a
 * 150x150 thumbnail and hands it to the application's WeChat API. Tapping the background or either
 * target dismisses the popup.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.service.INetImageHandle;
import com.norvidor.service.LoadImageAsyncTask;
import com.norvidor.util.ImageUtil;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareInfoActivity {
	/**
	 * images and names are parallel arrays that getAdapter pairs by index, so they must keep the
	 * same length and order, and grid position 0 or 1 must match the switch in ItemClickListener.
	 */
	private int[] images = { R.drawable.share_icon_wx, R.drawable.share_icon_wxq, };
	private String[] names = { "微信", "朋友圈" };

	private PopupWindow popupWindow;
	private Context context;
	private Activity activity;

	private String title;
	private String des;
	private String imgPath;
	private String link;
	/**
	 * Static, so the most recently chosen target stays readable from anywhere; it is set before
	 * the message is sent.
	 */
	public static String shareTo = "weixin";

	public ShareInfoActivity(Context context) {
		this.context = context;
		// The cast requires the context to be an Activity; any other context fails with
		// ClassCastException.
		activity = (Activity) context;
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.share_win, null);
		layout.findViewById(R.id.share_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		});
		GridView gridView = (GridView) layout.findViewById(R.id.share_gridView);
		final ListAdapter adapter = getAdapter(context);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ItemClickListener());
		popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.share_anim);
		popupWindow.showAtLocation(gridView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Only stores the four values; nothing is sent until a grid item is tapped, and a tap before
	 * this call shares null fields.
	 */
	public void share(String title, String des, String imgPath, String link) {
		this.title = title;
		this.des = des;
		this.imgPath = imgPath;
		this.link = link;
	}

	/**
	 * Each row maps "image" to a drawable id and "name" to a label, bound in that order to
	 * imageView and textView of share_grid_item.
	 */
	private ListAdapter getAdapter(Context context) {
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map = null;
		for (int i = 0; i < images.length; i++) {
			map = new HashMap<String, Object>();
			map.put("image", images[i]);
			map.put("name", names[i]);
			data.add(map);
		}
		SimpleAdapter simpleAdapter = new SimpleAdapter(context, data, R.layout.share_grid_item, new String[] {
				"image", "name" }, new int[] { R.id.imageView, R.id.textView });
		return simpleAdapter;
	}

	private final class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0 passes true (chat session) and position 1 passes false (timeline); any
			// other position sends nothing but still dismisses the popup.
			switch (position) {
			case 0:
				shareTo = "weixin";
				shareWebpageMessage(true, imgPath, link, title, des);
				break;
			case 1:
				shareTo = "pengyouquan";
				shareWebpageMessage(false, imgPath, link, title, des);
				break;
			default:
				break;
			}
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}
    }

	/**
	 * The parameters shadow the fields of the same names, so the values passed in are what get
	 * shared.
	 */
	public void shareWebpageMessage(final boolean wxSceneSession, String imgPath, final String link,
			final String title, final String des) {
		INetImageHandle imageHandle = new INetImageHandle(){
			@Override
			public void handle(Bitmap bitmap) {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = link;
				WXMediaMessage msgToShare = new WXMediaMessage(webpage);
				msgToShare.title = title;
				msgToShare.description = des;
				Bitmap thumb = bitmap;
				// A null bitmap from the loader falls back to the launcher icon so the message
				// always has a thumbnail.
				if (thumb == null) {
					thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
				}
				Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
				// the scaled bitmap may be the source itself when it already has the target size
				if (thumbBmp != thumb) {
					thumb.recycle();
				}
				msgToShare.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
				shareInfoToWx(wxSceneSession, msgToShare, "webpage");
			}
		};
		// load image
		new LoadImageAsyncTask(imageHandle).execute(imgPath);
	}

	public void shareInfoToWx(boolean wxSceneSession, WXMediaMessage msg, String type) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		// The transaction is the type followed by the millisecond clock, e.g. "webpage" plus the
		// current time; with a null type only the clock is used.
		req.transaction = type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
		// true targets a single chat session, false the timeline.
		req.scene = wxSceneSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		// Relies on the static api on GaltaDexApplication being set before any share.
		GaltaDexApplication.api.sendReq(req);
	}
}

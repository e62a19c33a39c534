/*
 * Lets the user pick or shoot one photo, previews it and uploads it as the user's avatar. Tapping
 * the image starts the picker. onActivityResult decodes the chosen file at reduced size into
 * mHeadBm. The upload button compresses mHeadBm to JPEG and sends it through CommonAsyncTask,
 * finishing the activity on success. mHeadBm stays null until a picture is chosen, and upload
 * refuses to run before then.
 */
package com.norvidor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.galtadex.multiimage.MultiImageSelectorActivity;
import com.norvidor.GaltaDexApplication;
import com.norvidor.R;
import com.norvidor.service.CommonAsyncTask;
import com.norvidor.service.UserService;
import com.norvidor.util.DataResponse;
import com.norvidor.util.UiUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 上传头像：点击图片从相册选一张（或拍照），预览后上传；成功后回到个人中心，
 * 个人中心在 onResume 时重新取用户信息，显示新头像。
 */
public class UploadImageActivity extends Activity implements View.OnClickListener {

	private static final int REQUEST_IMAGE = 1;

	private ImageView mHeadImg;
	private Button mUploadBtn;
	private Bitmap mHeadBm = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_img);
		UiUtil.initHeadInfo(this, UiUtil.BACK_BTN, "上传头像", false, null);
		mHeadImg = (ImageView) findViewById(R.id.content_img);
		mUploadBtn = (Button) findViewById(R.id.uploadBtn);
		mHeadImg.setOnClickListener(this);
		mUploadBtn.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or other results are ignored, so the previous preview and bitmap stay.
		if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
			ArrayList<String> paths = data.getStringArrayListExtra("select_result");
			if (paths != null && paths.size() > 0) {
				// 按比例缩小解码，短边不小于 200 像素
				String path = paths.get(0);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first pass reads only the dimensions without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, options);
				// The scale is the shorter side divided by 200, and at least 1. The decoder rounds
				// it down to a power of two: 3000x4000 gives 15, then 8, so the result is 375x500.
				// A 150-pixel image gives 0, which becomes 1 for full size.
				options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / 200);
				options.inJustDecodeBounds = false;
				mHeadBm = BitmapFactory.decodeFile(path, options);
				mHeadImg.setImageBitmap(mHeadBm);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.content_img:
			Intent intent = new Intent(this, MultiImageSelectorActivity.class);
			intent.putExtra("show_camera", true);
			// Limits the picker to one image; the result path arrives in the "select_result" list
			// read above.
			intent.putExtra("max_select_count", 1);
			intent.putExtra("select_count_mode", 0);
			startActivityForResult(intent, REQUEST_IMAGE);
			break;
		case R.id.uploadBtn:
			if (mHeadBm == null) {
				UiUtil.toastTip(this, "请先选择头像图片！");
				return;
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Compressed on the UI thread before the task starts, and the final byte array is
			// captured for the background call.
			mHeadBm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
			final byte[] bs = baos.toByteArray();
			new CommonAsyncTask(this, true, "头像上传中...") {
				@Override
				protected void exePreExecute() {
					// Disabled while the request runs to prevent duplicate uploads, and re-enabled
					// in exePostExecute whatever the outcome.
					mUploadBtn.setClickable(false);
				}

				@Override
				protected void exePostExecute(DataResponse result) {
					mUploadBtn.setClickable(true);
					if (result.isResult()) {
						UiUtil.toastTip(UploadImageActivity.this, "头像上传成功！");
						finish();
					} else {
						UiUtil.toastTip(UploadImageActivity.this, result.getMessage());
					}
				}

				@Override
				protected DataResponse exeInBackground(String... params) {
					return UserService.userHeadImageUpload(params[0], bs);
				}
			}.execute(GaltaDexApplication.instance.getUserId() + ".jpeg");
			break;
		default:
			break;
		}
	}
}
